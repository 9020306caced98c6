/*
 * Parses the service's XML reply into a ResponseBean with Commons Betwixt, using the
 * ResponseBean.betwixt mapping file loaded from the classpath. The setup matches ClientBeanReader,
 * but the target class is fixed, so the caller gets a typed result with no cast.
 */
package com.ibm.slideriver.client.http;

import com.ibm.slideriver.client.bean.ResponseBean;

import java.io.StringReader;

import org.apache.commons.betwixt.io.BeanReader;
import org.xml.sax.InputSource;

/**
 * The bean reader for the slide river service's client to parse XML response.
 */
public class ResponseReader {

	private static final String PACKAGE_PATHES = "com/ibm/slideriver/client/bean/";
	private static final String BETWIXT_POSTFIX = ".betwixt";

	public ResponseBean read(String xml) {
		ResponseBean response = null;
		try {
			// A null xml makes this constructor throw, and the catch below turns that into a null
			// result like any parse error.
			StringReader reader = new StringReader(xml);
			BeanReader beanReader = new BeanReader();
			// Same binding settings as ClientBeanReader, so both readers read one mapping file the
			// same way.
			beanReader.getXMLIntrospector().getConfiguration().setAttributesForPrimitives(false);
			beanReader.getBindingConfiguration().setMapIDs(false);
			Class[] beanClasses = new Class[] { ResponseBean.class };
			for (int i = 0; i < beanClasses.length; i++) {
				Class beanClass = beanClasses[i];
				// the mapping file sits next to the class on the classpath
				String beanConfigFile = beanClass.getName().replace('.', '/') + BETWIXT_POSTFIX;
				InputSource mappingFile = new InputSource(getClass().getClassLoader().getResourceAsStream(
						beanConfigFile));
				beanReader.registerBeanClass(mappingFile, beanClass);
			}
			response = (ResponseBean)beanReader.parse(reader);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

}
