/*
 * Launcher of the test directory for 009_swat (not a server written here): it starts the real in-memory
 * directory server of the UnboundID LDAP SDK (Maven Central) on localhost, plain LDAP on port 389 (system
 * property ldap.port) and LDAP over SSL on port 636 (ldaps.port), the ports swat.cwa fixes, holding the
 * entries of an LDIF file under o=company.example. The SSL certificate (for localhost and 127.0.0.1) is made
 * self-signed at each start; it is written to a trust store file (PKCS12, password "changeit") that the
 * client JVM is given in javax.net.ssl.trustStore and javax.net.ssl.trustStorePassword.
 */
package ldapstub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.cert.ManageCertificates;

public final class LdapDirectory {
    public static final String TRUST_STORE_PASSWORD = "changeit";

    /** Starts the directory from the LDIF file and writes the trust store for its certificate. */
    public static InMemoryDirectoryServer start(String ldif, File trustStore) throws Exception {
        char[] pin = TRUST_STORE_PASSWORD.toCharArray();
        File keyStore = File.createTempFile("ldap-key", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        ResultCode made = ManageCertificates.main((InputStream) null, null, null, "generate-self-signed-certificate",
                "--keystore", keyStore.getPath(), "--keystore-password", TRUST_STORE_PASSWORD,
                "--keystore-type", "PKCS12", "--alias", "server", "--subject-dn", "CN=localhost",
                "--subject-alternative-name-dns", "localhost", "--subject-alternative-name-ip-address", "127.0.0.1");
        if (made != ResultCode.SUCCESS)
            throw new IllegalStateException("no certificate: " + made);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, pin);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("ldap", keys.getCertificate("server"));
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, pin);
        }
        SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager(keyStore, pin, "PKCS12", "server"), null);
        InetAddress host = InetAddress.getByName("localhost");
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("o=company.example");
        config.setListenerConfigs(
                InMemoryListenerConfig.createLDAPConfig("ldap", host, Integer.getInteger("ldap.port", 389), null),
                InMemoryListenerConfig.createLDAPSConfig("ldaps", host, Integer.getInteger("ldaps.port", 636),
                        ssl.createSSLServerSocketFactory(), null));
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.importFromLDIF(true, ldif);
        server.startListening();
        return server;
    }

    /** Arguments: the LDIF file, the trust store file to write. Runs until it is stopped. */
    public static void main(String[] args) throws Exception {
        start(args[0], new File(args[1]));
        System.out.println("directory listening on localhost:" + Integer.getInteger("ldap.port", 389) + " and "
                + Integer.getInteger("ldaps.port", 636) + ", trust store " + args[1]);
        Thread.currentThread().join();
    }
}
