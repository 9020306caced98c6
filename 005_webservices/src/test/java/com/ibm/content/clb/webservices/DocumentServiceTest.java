/*
 * Each test starts its own ContentServer from Library.load() and stops it afterwards, so deletes,
 * locks and new versions never leak into other tests. The service field is a document-service port
 * signed in as the ALICE user. signIn() builds ports for other users, doc() and docAt() fetch by
 * id or by path, and ids() and name() reduce replies to comparable values. Several tests chain
 * operations whose effects the later asserts depend on, so the order of steps inside a test
 * matters.
 */
package com.ibm.content.clb.webservices;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.axis.client.Stub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ibm.content.clb.webservices.exception.ServiceException;
import com.ibm.content.clb.xsd.model.ClbData;
import com.ibm.content.clb.xsd.model.ClbDocument;
import com.ibm.content.clb.xsd.model.ClbDocumentType;
import com.ibm.content.clb.xsd.model.ClbDraft;
import com.ibm.content.clb.xsd.model.ClbFolder;
import com.ibm.content.clb.xsd.model.ClbPropertySheet;
import com.ibm.content.clb.xsd.model.ClbView;
import com.ibm.content.clb.xsd.model.ClbViewFormatColumn;
import com.ibm.content.xsd.model.Version;

import local.clb.contentserver.ContentServer;
import local.clb.contentserver.Library;

/** The document service's jobs through DocumentService_ServiceLocator, each on a freshly seeded stand-in. */
class DocumentServiceTest {
    /**
     * Ids of objects in the loaded library. The asserts tie them together: Q3 and Q4 sit in
     * REPORTS, CHART is attached to Q3, OFFSITE is in MEMOS, and approving Q4_DRAFT changes Q4's
     * data.
     */
    static final String ROOT = "0a1b2c3d4e5f60718293a4b5c6d7e8f9", REPORTS = "1a2b3c4d5e6f708192a3b4c5d6e7f809",
            MEMOS = "6e7f8091a2b3c4d5e6f708192a3b4c5d", SPORTS = "7f8091a2b3c4d5e6f708192a3b4c5d6e", Q3 = "2b3c4d5e6f708192a3b4c5d6e7f8091a",
            Q4 = "3b4c5d6e7f8091a2b3c4d5e6f708192a", OFFSITE = "4c5d6e7f8091a2b3c4d5e6f708192a3b",
            CHART = "7e8f9a0b1c2d3e4f5061728394a5b6c7", Q4_DRAFT = "5d6e7f8091a2b3c4d5e6f708192a3b4c",
            SHEET_TYPE = "0f1e2d3c4b5a69788796a5b4c3d2e1f0", SHARED_VIEW = "3c4d5e6f708192a3b4c5d6e7f8091a2b",
            PRIVATE_VIEW = "4d5e6f708192a3b4c5d6e7f8091a2b3c", ALICE = "5a1c0e7d2b3f4a6e8d9c0b1a2f3e4d5c",
            BOB = "6b2d1f8e3c4a5b7f9e0d1c2b3a4f5e6d";
    /**
     * Asks getDocument and executeView to include property sheets; every test that reads sheets
     * passes it.
     */
    static final ClbServiceOption[] SHEETS = {ClbServiceOption.IncludePropertySheets};

    /**
     * Replaced before every test by the server that start() creates.
     */
    ContentServer server;
    /**
     * Used by every call unless a test signs in another user with signIn.
     */
    DocumentService_PortType service;

    @BeforeEach
    void start() throws Exception {
        server = new ContentServer(Integer.getInteger("contentserver.port", 0), Library.load());
        server.start();
        service = signIn("alice");
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    /**
     * Returns a new, separate port on each call. The password is the user name plus a fixed
     * suffix, and the credentials go on through the Axis client Stub's setters.
     */
    DocumentService_PortType signIn(String user) throws Exception {
        DocumentService_PortType port = new DocumentService_ServiceLocator()
                .getDocumentService(new URL("http://localhost:" + server.getPort() + "/dm/services/DocumentService"));
        ((Stub) port).setUsername(user);
        ((Stub) port).setPassword(user + "-pw");
        return port;
    }

    /**
     * getDocument takes either an id or a path: doc() passes the id with a null path, and docAt()
     * passes a null id with the path.
     */
    ClbDocument doc(String id) throws Exception {
        return service.getDocument(id, null, null, null).getDocument();
    }

    ClbDocument docAt(String path) throws Exception {
        return service.getDocument(null, path, null, null).getDocument();
    }

    /**
     * A null array maps to an empty list, so "nothing found" equals List.of() whether the server
     * sends null or an empty array.
     */
    static List<String> ids(ClbData[] data) {
        return data == null ? List.of() : Arrays.stream(data).map(ClbData::getClbId).collect(Collectors.toList());
    }

    /**
     * Uses only the first location, as the document's name in its folder.
     */
    static String name(ClbData data) {
        return data.getLocations()[0].getName();
    }

    @Test
    void documentsOneAFoldersLockedAndAttachments() throws Exception {
        ClbDocument q3 = service.getDocument(Q3, null, null, SHEETS).getDocument();
        assertEquals("q3-sales.txt", name(q3));
        assertEquals(REPORTS, q3.getLocations()[0].getId());
        assertEquals("Report", q3.getDocumentType().getTitle());
        assertEquals("Project Metadata", q3.getPropertySheetTypes()[0].getTitle());
        ClbPropertySheet sheet = q3.getPropertySheets()[0];
        assertEquals(SHEET_TYPE, sheet.getPropertySheetTypeId());
        assertEquals("EMEA", sheet.getDynamicStrings()[0].getValues(0));
        assertEquals(12L, sheet.getDynamicLongs()[0].getValues(0));
        assertEquals(1200.5, sheet.getDynamicDoubles()[0].getValues(0));
        assertTrue(sheet.getDynamicBooleans()[0].getValues(0));
        // The path is the folder path plus the document name, and it resolves to the same id.
        assertEquals(Q3, docAt("/Reports/q3-sales.txt").getClbId());

        assertEquals(List.of(Q3, Q4), ids(service.getDocuments(REPORTS, null, null).getDocuments()));
        // No document is locked at first. After Q4 is locked, filtering by the ALICE id finds it
        // and filtering by the BOB id finds nothing. Passing a folder id where a user id is
        // expected faults.
        assertEquals(List.of(), ids(service.getLockedDocuments(null, null).getDocuments()));
        service.lockDocument(Q4, null);
        assertEquals(List.of(Q4), ids(service.getLockedDocuments("token", ALICE).getDocuments()));
        assertEquals(List.of(), ids(service.getLockedDocuments(null, BOB).getDocuments()));
        assertThrows(ServiceException.class, () -> service.getLockedDocuments(null, REPORTS));

        assertEquals(List.of(CHART), ids(service.getAttachments(Q3, null, null).getAttachments()));
        // An attachment's path nests under its document's path.
        assertEquals("chart.csv", name(service.getAttachment(null, "/Reports/q3-sales.txt/chart.csv", null).getAttachment()));
    }

    @Test
    void changeDocuments() throws Exception {
        // A new document's place is given as a UserInfo location: its id is the parent folder and
        // its name is the new document name.
        ClbDocument created = new ClbDocument();
        UserInfo location = new UserInfo();
        location.setId(MEMOS);
        location.setName("minutes.txt");
        created.setLocations(new UserInfo[] {location});
        created.setDataMimeType("text/plain");
        String id = service.createDocument(created).getDocument().getClbId();
        assertEquals(id, docAt("/Memos/minutes.txt").getClbId());
        // Setting the returned id on the same object turns it into the update of that document.
        created.setClbId(id);
        created.setDataMimeType("text/markdown");
        service.updateDocument(created);
        assertEquals("text/markdown", doc(id).getDataMimeType());

        // Rename and move keep the id; a copy gets a new one.
        service.renameDocument(id, null, "minutes-1.txt");
        assertEquals(id, docAt("/Memos/minutes-1.txt").getClbId());
        service.moveDocument(id, null, REPORTS, "minutes-2.txt");
        assertEquals(id, docAt("/Reports/minutes-2.txt").getClbId());
        service.copyDocument(Q3, null, MEMOS, "q3-copy.txt", false);
        assertNotEquals(Q3, docAt("/Memos/q3-copy.txt").getClbId());

        service.lockDocument(OFFSITE, null);
        // The lock is held by ALICE, so a second user's lock attempt faults.
        assertThrows(ServiceException.class, () -> signIn("bob").lockDocument(OFFSITE, null));
        service.unlockDocument(OFFSITE, null);
        assertEquals(List.of(), ids(service.getLockedDocuments(null, null).getDocuments()));

        // Once deleted, a document can be fetched again only after an undelete. After a purge,
        // undelete faults.
        service.deleteDocument(OFFSITE, null);
        assertThrows(ServiceException.class, () -> doc(OFFSITE));
        service.undeleteDocument(OFFSITE, false, null);
        assertEquals("offsite.txt", name(doc(OFFSITE)));
        service.deleteDocument(OFFSITE, null);
        service.purgeDocument(OFFSITE);
        assertThrows(ServiceException.class, () -> service.undeleteDocument(OFFSITE, false, null));

        service.renameAttachment(CHART, null, "chart-q3.csv");
        assertEquals("chart-q3.csv", name(service.getAttachment(CHART, null, null).getAttachment()));
        service.deleteAttachment(CHART, null);
        assertEquals(List.of(), ids(service.getAttachments(Q3, null, null).getAttachments()));
    }

    @Test
    void checkOutCheckInAndCancel() throws Exception {
        // Checking out marks the document and also lists it among the locked documents. A second
        // checkout faults.
        ClbDocument out = service.checkoutDocument(Q3, null, null).getDocument();
        assertTrue(out.isCheckedOut());
        assertEquals(List.of(Q3), ids(service.getLockedDocuments(null, null).getDocuments()));
        assertThrows(ServiceException.class, () -> service.checkoutDocument(Q3, null, null));
        out.setDataMimeType("text/csv");
        // Check-in stores the changed MIME type, clears the checked-out flag and leaves two
        // versions.
        service.checkinDocument(out);
        ClbDocument in = doc(Q3);
        assertFalse(in.isCheckedOut());
        assertEquals("text/csv", in.getDataMimeType());
        assertEquals(2, service.getDocumentVersions(Q3, null).getVersions().length);

        service.checkoutDocument(null, "/Reports/q3-sales.txt", null);
        // Cancelling clears the checkout without adding a version. The earlier copy `in` is no
        // longer checked out, so checking it in faults.
        service.cancelDocument(Q3, null);
        assertFalse(doc(Q3).isCheckedOut());
        assertEquals(2, service.getDocumentVersions(Q3, null).getVersions().length);
        assertThrows(ServiceException.class, () -> service.checkinDocument(in));
    }

    @Test
    void versions() throws Exception {
        Version[] versions = service.getDocumentVersions(Q4, null).getVersions();
        assertEquals("1", versions[0].getId());
        long original = doc(Q4).getDataLength();
        // Approving the pending draft as BOB changes Q4's current data, while version "1" keeps
        // the original length.
        signIn("bob").approveDraft(Q4_DRAFT, null);
        assertNotEquals(original, doc(Q4).getDataLength().longValue());
        assertEquals(original, service.getDocumentVersion(Q4, null, "1", null, null).getDocument().getDataLength().longValue());

        // The asserts show versions numbered in sequence: approval made "2", this call makes "3",
        // and the restore below makes "4". That is why deleting "2" leaves "1", "3" and "4", and
        // why a second delete of "2" faults.
        assertEquals("3", service.createVersion(Q4, null, null).getVersion().getId());
        service.addVersionLabel(Q4, null, "1", "baseline");
        service.addVersionLabel(Q4, null, "1", "q4");
        service.removeVersionLabel(Q4, null, "1", "q4");
        // Two labels added and one removed leave only "baseline" on version "1".
        assertArrayEquals(new String[] {"baseline"}, service.getDocumentVersions(Q4, null).getVersions()[0].getLabels());
        // Labelling the copy's version "1" leaves Q4's labels untouched, so a copy keeps its own
        // labels.
        service.copyDocument(Q4, null, MEMOS, "q4-copy.txt", true);
        service.addVersionLabel(docAt("/Memos/q4-copy.txt").getClbId(), null, "1", "mine");
        assertArrayEquals(new String[] {"baseline"}, service.getDocumentVersions(Q4, null).getVersions()[0].getLabels());

        service.restoreVersion(Q4, null, "1", null);
        assertEquals(original, doc(Q4).getDataLength().longValue());
        service.deleteVersion(Q4, null, "2", null);
        assertEquals(List.of("1", "3", "4"), Arrays.stream(service.getDocumentVersions(Q4, null).getVersions())
                .map(Version::getId).collect(Collectors.toList()));
        assertThrows(ServiceException.class, () -> service.deleteVersion(Q4, null, "2", null));
    }

    @Test
    void drafts() throws Exception {
        // The new draft belongs to Q3 and appears among the private drafts with no user filter and
        // with the ALICE filter. The BOB filter finds none, and a folder id as the user faults.
        ClbDraft draft = service.createDraft(Q3, null, null).getDraft();
        assertEquals(Q3, draft.getDocumentId());
        assertEquals(List.of(draft.getClbId()), ids(service.getPrivateDrafts(null, null).getDrafts()));
        assertEquals(List.of(draft.getClbId()), ids(service.getPrivateDrafts(null, ALICE).getDrafts()));
        assertEquals(List.of(), ids(signIn("bob").getPrivateDrafts(null, BOB).getDrafts()));
        assertThrows(ServiceException.class, () -> service.getPrivateDrafts(null, REPORTS));
        // The draft takes Q4's property sheet, whose string value is "Americas"; approval later
        // copies that value into Q3.
        ClbPropertySheet sheet = service.getDocument(Q4, null, null, SHEETS).getDocument().getPropertySheets()[0];
        draft.setPropertySheets(new ClbPropertySheet[] {sheet});
        service.updateDraft(draft, false);
        assertEquals(Q3, service.getDraft(draft.getClbId(), null, null).getDraft().getDocumentId());

        // Submitting moves the draft from the private list to the submitted list. The approval
        // list then holds both the new draft and Q4_DRAFT, with no filter and with the BOB filter
        // alike.
        service.submitDraft(draft.getClbId(), null);
        assertEquals(List.of(), ids(service.getPrivateDrafts(null, null).getDrafts()));
        assertEquals(List.of(draft.getClbId()), ids(service.getSubmittedDrafts(null, ALICE).getDrafts()));
        assertEquals(List.of(Q4_DRAFT), ids(service.getSubmittedDrafts(null, BOB).getDrafts()));
        assertEquals(List.of(draft.getClbId(), Q4_DRAFT), ids(service.getApproveDrafts(null, null).getDrafts()));
        assertEquals(List.of(draft.getClbId(), Q4_DRAFT), ids(service.getApproveDrafts(null, BOB).getDrafts()));
        assertThrows(ServiceException.class, () -> service.getApproveDrafts(null, REPORTS));
        // Rejecting returns the draft to the private list, and a draft that is not submitted
        // cannot be approved.
        service.rejectDraft(draft.getClbId(), null);
        assertEquals(List.of(draft.getClbId()), ids(service.getPrivateDrafts(null, null).getDrafts()));
        assertThrows(ServiceException.class, () -> service.approveDraft(draft.getClbId(), null));

        service.submitDraft(draft.getClbId(), null);
        // After approval the draft no longer exists and its sheet values are on Q3.
        service.approveDraft(draft.getClbId(), null);
        assertThrows(ServiceException.class, () -> service.getDraft(draft.getClbId(), null, null));
        ClbDocument q3 = service.getDocument(Q3, null, null, SHEETS).getDocument();
        assertEquals("Americas", q3.getPropertySheets()[0].getDynamicStrings()[0].getValues(0));
    }

    @Test
    void folders() throws Exception {
        assertEquals(REPORTS, service.getFolder(null, "/Reports", null).getFolder().getClbId());
        // The root's children come back in a fixed order, and the tree's second child is MEMOS.
        assertEquals(List.of(REPORTS, MEMOS, SPORTS), ids(service.getFolders(ROOT, null).getFolders()));
        assertEquals(MEMOS, service.getTree(null, null).getTree().getChildren()[1].getFolder().getClbId());

        // The location has a name but no id, and the asserts show the new folder lands under ROOT.
        ClbFolder folder = new ClbFolder();
        UserInfo location = new UserInfo();
        location.setName("Archive");
        folder.setLocations(new UserInfo[] {location});
        String archive = service.createFolder(folder).getFolder().getClbId();
        assertEquals(ROOT, service.getFolder(archive, null, null).getFolder().getLocations()[0].getId());
        // The update renames the folder through its location name; renameFolder then renames it
        // again, to "Old".
        folder.setClbId(archive);
        location.setName("Archive 2026");
        service.updateFolder(folder);
        assertEquals(archive, service.getFolder(null, "/Archive 2026", null).getFolder().getClbId());
        service.renameFolder(archive, null, "Old");

        // The folder copy also copies documents, which get new ids under the new path.
        service.copyFolder(REPORTS, null, archive, null, true);
        assertNotEquals(Q3, docAt("/Old/Reports/q3-sales.txt").getClbId());
        service.moveFolder(MEMOS, null, archive, "Memos 2026");
        assertEquals(OFFSITE, docAt("/Old/Memos 2026/offsite.txt").getClbId());
        // ARCHIVE now contains MEMOS, so moving ARCHIVE into MEMOS faults.
        assertThrows(ServiceException.class, () -> service.moveFolder(archive, null, MEMOS, null));

        service.deleteFolder(archive, null);
        assertThrows(ServiceException.class, () -> service.getFolder(archive, null, null));
        service.undeleteFolder(archive, null);
        // After undelete the folder is back at the end of the root's children, and MEMOS is gone
        // because it was moved into it.
        assertEquals(List.of(REPORTS, SPORTS, archive), ids(service.getFolders(ROOT, null).getFolders()));
        service.deleteFolder(archive, null);
        service.purgeFolder(archive);
        // Purging the folder also removes OFFSITE, which moved inside it with MEMOS.
        assertThrows(ServiceException.class, () -> doc(OFFSITE));
    }

    /**
     * Reads the whole response body and decodes it as UTF-8.
     */
    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void contentUrls() throws Exception {
        // A folder URL serves each child name followed by a newline.
        assertEquals("q3-sales.txt\nq4-plan.txt\n", fetch(service.getFolderURL(REPORTS, null, null, false).getUrl()));
        assertEquals("Offsite on 18 December: planning for next year.",
                fetch(service.getDocumentURL(null, "/Memos/offsite.txt", null, false).getUrl()));
        // After approval the version-1 URL still serves the old text, while the document URL
        // serves the approved text.
        signIn("bob").approveDraft(Q4_DRAFT, null);
        assertEquals("Q4 plan: grow Americas by 10 percent.", fetch(service.getVersionURL(Q4, null, "1", null, false).getUrl()));
        assertEquals("Q4 plan: grow Americas by 12.5 percent.", fetch(service.getDocumentURL(Q4, null, null, false).getUrl()));
    }

    @Test
    void types() throws Exception {
        ClbPropertySheetTypeResponse sheetType = service.getPropertySheetType(SHEET_TYPE);
        assertEquals("Project Metadata", sheetType.getPropertySheetType().getTitle());
        assertTrue(sheetType.getPropertySheetType().getTemplateXml().contains("<meta:label label=\"Region\"/>"));
        assertEquals("Report", service.getDocumentType("9a8b7c6d5e4f30211203f4e5d6c7b8a9", null, null).getDocumentType().getTitle());
        // LibraryScope lists the library's document types in the order Report, Memo. An unknown
        // library or sheet-type id faults.
        ClbDocumentType[] types = service.getDocumentTypes(ROOT, null, null, ClbDocTypeOption.LibraryScope).getDocumentTypes();
        assertEquals(List.of("Report", "Memo"), Arrays.stream(types).map(ClbDocumentType::getTitle).collect(Collectors.toList()));
        assertThrows(ServiceException.class, () -> service.getPropertySheetType("nope"));
        assertThrows(ServiceException.class, () -> service.getDocumentTypes("nope", null, null, ClbDocTypeOption.LibraryScope));
    }

    /**
     * A null array maps to an empty list, as in ids().
     */
    static List<String> titles(ClbView[] views) {
        return views == null ? List.of() : Arrays.stream(views).map(ClbView::getTitle).collect(Collectors.toList());
    }

    @Test
    void views() throws Exception {
        assertEquals("All reports", service.getView(SHARED_VIEW).getView().getTitle());
        assertEquals(List.of("All reports", "My drafts"), titles(service.getAllViews(null).getViews()));
        // The private view is listed only for its owner; another user neither lists it nor can
        // fetch it by id.
        assertEquals(List.of("My drafts"), titles(service.getPrivateViews(null).getViews()));
        assertEquals(List.of("All reports"), titles(service.getSharedViews(null).getViews()));
        assertEquals(List.of("All reports"), titles(signIn("bob").getAllViews(null).getViews()));
        assertThrows(ServiceException.class, () -> signIn("bob").getView(PRIVATE_VIEW));

        ClbViewResultsResponse results = service.executeView(SHARED_VIEW, SHEETS);
        // Results come back in the order Q3, Q4. Because SHEETS was passed, each result carries
        // its sheets.
        assertEquals(List.of(Q3, Q4), Arrays.stream(results.getResults()).map(r -> r.getDocument().getClbId()).collect(Collectors.toList()));
        assertEquals("Americas", results.getResults()[1].getDocument().getPropertySheets()[0].getDynamicStrings()[0].getValues(0));
        assertEquals(List.of("Title", "Region", "Status"), Arrays.stream(service.getViewFormat(SHARED_VIEW).getColumns())
                .map(ClbViewFormatColumn::getTitle).collect(Collectors.toList()));
    }

    @Test
    void recycleBin() throws Exception {
        service.deleteDocument(OFFSITE, null);
        service.deleteFolder(REPORTS, null);
        ClbRecycleBinResponse bin = service.browseRecycleBin(null);
        assertEquals(List.of(OFFSITE), ids(bin.getDocuments()));
        assertEquals(List.of(REPORTS), ids(bin.getFolders()));
        // The bin lists the deleted document and folder separately. Browsing with REPORTS as the
        // argument returns no documents.
        assertEquals(List.of(), ids(service.browseRecycleBin(REPORTS).getDocuments()));
    }

    @Test
    void unknownDocumentIdArrivesAsServiceException() {
        // The fault's message1 names the requested id.
        ServiceException e = assertThrows(ServiceException.class, () -> doc("00000000000000000000000000000000"));
        assertEquals("No document 00000000000000000000000000000000", e.getMessage1());
    }
}
