/*
 * Checks cwa.authenticate against an in-memory LDAP directory started once from people.ldif, with
 * the trust store named by javax.net.ssl.trustStore. Each test uses assertSame, so the call must
 * return the very ReturnCode constant from cwaapi, not an equal copy.
 */
package swat;

import static org.junit.jupiter.api.Assertions.assertSame;
import static swat.cwaapi.*;

import java.io.File;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import ldapstub.LdapDirectory;

class CwaTest {
    private static final String ALICE = "alice@company.example";
    private static InMemoryDirectoryServer directory;

    @BeforeAll
    static void startDirectory() throws Exception {
        // The system property must be set: without it, new File(null) throws NullPointerException
        // and no test runs.
        directory = LdapDirectory.start("src/test/resources/people.ldif",
                new File(System.getProperty("javax.net.ssl.trustStore")));
    }

    @AfterAll
    static void stopDirectory() {
        directory.shutDown(true);
    }

    @Test
    void authenticatesByMail() {
        assertSame(SUCCESS, cwa.authenticate("localhost", ALICE, "alice-pw1"));
    }

    @Test
    void authenticatesByOtherAttribute() {
        // team1 shares its mail with team2; its uid is its own
        assertSame(SUCCESS, cwa.authenticate("localhost", "ou=people,o=company.example", "uid", "team1", "team1-pw1"));
    }

    @Test
    void takesServerAsUrlWithPort() {
        // The server may also be given as an ldaps URL with a port instead of a bare host name.
        assertSame(SUCCESS, cwa.authenticate("ldaps://localhost:636", ALICE, "alice-pw1"));
    }

    @Test
    void refusesWrongOrEmptyPassword() {
        assertSame(INVALID_CRED_ERROR, cwa.authenticate("localhost", ALICE, "alice-pw2"));
        assertSame(INVALID_CRED_ERROR, cwa.authenticate("localhost", ALICE, ""));
    }

    @Test
    void findsNoRecordForUnknownOrEmptyMail() {
        assertSame(NO_RECORD_ERROR, cwa.authenticate("localhost", "nobody@company.example", "alice-pw1"));
        assertSame(NO_RECORD_ERROR, cwa.authenticate("localhost", "", "alice-pw1"));
    }

    @Test
    void refusesMailOfTwoEntries() {
        assertSame(MULTI_RECORD_ERROR, cwa.authenticate("localhost", "team@company.example", "team1-pw1"));
    }

    @Test
    void bindsAsTheEntryThatCounts() {
        // carol's mail is also on an entry without uid, which the one-record check passes over
        assertSame(SUCCESS, cwa.authenticate("localhost", "carol@company.example", "carol-pw1"));
    }

    @Test
    void filterCharactersMatchOnlyThemselves() {
        assertSame(SUCCESS, cwa.authenticate("localhost", "*(x)@company.example", "odd-pw1"));
        // A lone asterisk must not act as an LDAP wildcard, so it matches no entry.
        assertSame(NO_RECORD_ERROR, cwa.authenticate("localhost", "*", "alice-pw1"));
    }

    @Test
    void reportsLdapErrorWhenNoServerAnswers() throws Exception {
        // Stops the directory to force a connection failure. startListening in finally brings it
        // back even if the assertion fails, so tests that run afterwards still reach it.
        directory.shutDown(true);
        try {
            assertSame(LDAP_ERROR, cwa.authenticate("localhost", ALICE, "alice-pw1"));
        } finally {
            directory.startListening();
        }
    }
}
