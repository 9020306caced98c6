package swat;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
* Client Web Authentication
* User can provide LDAP authentication to an application with a user's mail address and password.
*/

public class cwa {
    private static String searchBase = "ou=people,o=company.example";
    /**
     * Looks up the user by mail address and authenticates with the given password.
     * @param sServer A string containing the host and port of the ldap server to be used for authentication <br>
     * @param sMail The user's email address to search for in the directory
     * @param sPassword The user's password used to authenticate to LDAP
     * @return ReturnCode SUCCESS, or an error code on failure
     */   
    public static ReturnCode authenticate(String sServer, String sMail, String sPassword) {
    	// The address is matched against the mail attribute under the fixed people search base.
    	return authenticate(sServer, searchBase, "mail", sMail, sPassword); 
    }
    		
    /**
     * Looks up the user whose attribute matches the given value and authenticates with the given password.
     * The search always runs under the class's default search base.
     * @param sServer A string containing the host and port of the ldap server to be used for authentication <br>
     * @param sbase The search base (not used, the default search base applies)
     * @param attribute The attribute to search by, e.g. mail
     * @param sUid The value the attribute must have
     * @param sPassword The user's password used to authenticate to LDAP
     * @return ReturnCode SUCCESS, or an error code on failure
     */    
     public static ReturnCode authenticate(String sServer, String sbase, String attribute, String sUid, String sPassword) {
     	// An empty password is refused here because a simple bind with a DN and no password may be
     	// accepted by the server as an unauthenticated bind, which would look like success.
     	if (sUid==null || sUid.equals(""))
     		return cwaapi.NO_RECORD_ERROR;
     	if (sPassword==null || sPassword.equals(""))
     		return cwaapi.INVALID_CRED_ERROR;
     		
        String dN = new String();
        String sHost = sServer;
        if(sServer.startsWith("ldap://"))
        	sHost = sServer.substring(7);
        else if(sServer.startsWith("ldaps://"))
        	sHost = sServer.substring(8);
        if(sHost.endsWith(":636") || sHost.endsWith(":389"))
        	sHost = sHost.substring(0, sHost.indexOf(":"));
        String sBaseUrl = "ldap://"+sHost;
        String sSSLurl = sBaseUrl+":636";
        String sLDAPurl = sBaseUrl+":389";
        Hashtable env = new Properties();
        
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, sLDAPurl);
        env.put("java.naming.ldap.derefAliases", "never");
        
        SearchControls controls = new SearchControls();
        String[] returnedattrs = new String[1];
   		returnedattrs[0] = "uid";
        Hashtable mEntry = null;
        Vector recordSet = new Vector();
        //try to get the dn of the user they are trying to authenticate as.
        try {
        	NamingEnumeration results = null;
        	javax.naming.directory.DirContext ctx = null;
	    	env.put("java.naming.ldap.version", "2");
	    	//we create the query
            String filter = "("+attribute+"="+escapeFilterValue(sUid)+")";
            //set what we are going to be searching
            controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            controls.setReturningAttributes(returnedattrs);
            //connect to ldap
            ctx = new InitialDirContext(env);
            //search for matching entries
            try {
                results = ctx.search(searchBase, filter, controls);
            } finally {
                ctx.close();
            }
            while (results.hasMore()) {
                SearchResult sr = (SearchResult)results.next();
                Attributes attrs = sr.getAttributes();
                mEntry = new Hashtable();
            	//add all attributes
            	for (NamingEnumeration ae = attrs.getAll() ; ae.hasMore() ;){
                	Attribute attr = (Attribute) ae.next();
        	   	    // Only the first value of each attribute is kept. Byte values are decoded as
        	   	    // ISO-8859-1, which maps every byte to one character, so the decoding cannot
        	   	    // fail.
        	   	    Object a_value = attr.getAll().nextElement();
            	   	try{
            	    	mEntry.put(attr.getID(), (String)a_value);
            		}catch(ClassCastException cce){
            			try{
            				byte[] b_value = (byte[])a_value;
            				String enc = new String(b_value, "ISO-8859-1");
            				mEntry.put(attr.getID(), enc);
            			}catch(UnsupportedEncodingException uee){
            			}
           		}
                }
                // An entry counts toward the one-record check only if it returned at least one
                // requested attribute.
                if(mEntry.size()>0){
                	recordSet.addElement(mEntry);
                	// The search result name is relative to the search base, so the base is appended
                	// to form the full DN used for the bind.
                	dN = sr.getName()+","+searchBase;
                }
            }
        }catch (NamingException ne){
        	ne.printStackTrace();
        	return cwaapi.LDAP_ERROR;
        }
        //make sure 1 person is found
        if(recordSet.size()==0) {
        	return cwaapi.NO_RECORD_ERROR; //no record
        }
        else if (recordSet.size()>1) {
        	return cwaapi.MULTI_RECORD_ERROR; //multi-Records found
        }
        //bind to the LDAP over SSL with the found dn and the user's password
      	env  = new Properties();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, sSSLurl);
	    env.put("java.naming.ldap.version", "2");
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put("java.naming.ldap.derefAliases", "never");
        env.put(Context.SECURITY_PRINCIPAL, dN);
        env.put(Context.SECURITY_CREDENTIALS, sPassword);
        env.put(Context.SECURITY_PROTOCOL, "ssl");
        try {
            javax.naming.directory.DirContext ctx = new InitialDirContext(env);
            ctx.close();
        } catch (AuthenticationException ae){
        	return cwaapi.INVALID_CRED_ERROR;
        } catch (NamingException ne){
        	ne.printStackTrace();
        	return cwaapi.LDAP_ERROR;
        }
        return cwaapi.SUCCESS;
     }

     // Escapes the characters that have a special meaning in an LDAP search filter
     private static String escapeFilterValue(String value) {
        // The value is never null here, because the caller rejects a null or empty value first.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
     }
}
