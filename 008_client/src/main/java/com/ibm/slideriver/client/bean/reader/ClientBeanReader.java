/*
 * Turns an XML string into a bean of a class the caller picks, using Commons Betwixt. It registers
 * the class with the .betwixt mapping file loaded from the classpath, then parses. The result is
 * typed Object, so callers cast it, and a null xml or any error during setup or parsing gives
 * null.
 */
package com.ibm.slideriver.client.bean.reader;

import java.io.StringReader;

import org.apache.commons.betwixt.io.BeanReader;
import org.xml.sax.InputSource;

/**
 * The bean reader for the slide river service's client to parse XML response.
 */
public class ClientBeanReader {

	private static final String PACKAGE_PATHES = "com/ibm/slideriver/client/bean/";
	private static final String BETWIXT_POSTFIX = ".betwixt";

	public Object read(String xml, Class clazz) {
		Object bean = null;
		if (xml != null) {
			try {
				StringReader reader = new StringReader(xml);
				BeanReader beanReader = new BeanReader();
				// Properties of primitive type are bound to child elements rather than attributes,
				// and beans are not linked through id/idref attributes.
				beanReader.getXMLIntrospector().getConfiguration().setAttributesForPrimitives(false);
				beanReader.getBindingConfiguration().setMapIDs(false);
				Class[] beanClasses = new Class[] { clazz };
				for (int i = 0; i < beanClasses.length; i++) {
					Class beanClass = beanClasses[i];
					// the mapping file sits next to the class on the classpath
					String beanConfigFile = beanClass.getName().replace('.', '/') + BETWIXT_POSTFIX;
					InputSource mappingFile = new InputSource(getClass().getClassLoader().getResourceAsStream(
							beanConfigFile));
					beanReader.registerBeanClass(mappingFile, beanClass);
				}
				bean = beanReader.parse(reader);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bean;
	}

}
