/*
 * Stand-in for the native library CLBJNI of the desktop host (the original is a Windows library that
 * cannot be had). Built by the reactor build (see pom.xml) into target/native/libCLBJNI.so, which
 * System.loadLibrary("CLBJNI") finds through java.library.path.
 *
 * Every native method of com.ibm.content.clb.desktop.PlatformWindows and ServerInfo is a thin entry
 * point here: it calls the static method of the same name of local.clb.stubs.clbjni.DesktopHost, with
 * the calling object first and the arguments as given (an IDialogCallback travels as Object). That
 * class keeps the store and answers for the host, so it must be on the classpath of the caller.
 */
#include <jni.h>

#define PW(name) JNICALL Java_com_ibm_content_clb_desktop_PlatformWindows_##name
#define SI(name) JNICALL Java_com_ibm_content_clb_desktop_ServerInfo_##name

/* Java type descriptors of the host methods; each takes the calling object first. */
#define O "Ljava/lang/Object;"
#define S "Ljava/lang/String;"
#define P "Ljava/util/Properties;"
#define L "Ljava/util/List;"

/* Finds the host method; when it or its class is missing, the pending Java error is thrown on return. */
static jmethodID host(JNIEnv *env, jclass *cls, const char *name, const char *sig)
{
	*cls = (*env)->FindClass(env, "local/clb/stubs/clbjni/DesktopHost");
	return (*cls == NULL) ? NULL : (*env)->GetStaticMethodID(env, *cls, name, sig);
}

#define CALL(T, name, sig, ...) jclass cls_; jmethodID mid_ = host(env, &cls_, name, sig); \
	if (mid_ == NULL) return 0; \
	return (*env)->CallStatic##T##Method(env, cls_, mid_, o, ##__VA_ARGS__)
#define CALLV(name, sig, ...) jclass cls_; jmethodID mid_ = host(env, &cls_, name, sig); \
	if (mid_ != NULL) (*env)->CallStaticVoidMethod(env, cls_, mid_, o, ##__VA_ARGS__)

JNIEXPORT jboolean PW(isDesktopInstalled0)(JNIEnv *env, jobject o)
{ CALL(Boolean, "isDesktopInstalled0", "(" O ")Z"); }

JNIEXPORT void PW(setLanguage0)(JNIEnv *env, jobject o, jstring a)
{ CALLV("setLanguage0", "(" O S ")V", a); }

JNIEXPORT void PW(removeServer0)(JNIEnv *env, jobject o, jstring a)
{ CALLV("removeServer0", "(" O S ")V", a); }

JNIEXPORT jobject PW(getServers0)(JNIEnv *env, jobject o)
{ CALL(Object, "getServers0", "(" O ")" L); }

JNIEXPORT jobject PW(getLibraries0)(JNIEnv *env, jobject o, jstring a)
{ CALL(Object, "getLibraries0", "(" O S ")" L, a); }

JNIEXPORT jint PW(addLibrary0)(JNIEnv *env, jobject o, jobject a, jobject b)
{ CALL(Int, "addLibrary0", "(" O P P ")I", a, b); }

JNIEXPORT jint PW(removeLibrary0)(JNIEnv *env, jobject o, jstring a, jstring b)
{ CALL(Int, "removeLibrary0", "(" O S S ")I", a, b); }

JNIEXPORT jint PW(updateLibrary0)(JNIEnv *env, jobject o, jobject a, jobject b)
{ CALL(Int, "updateLibrary0", "(" O P P ")I", a, b); }

JNIEXPORT jstring PW(getExtraCookies0)(JNIEnv *env, jobject o)
{ CALL(Object, "getExtraCookies0", "(" O ")" S); }

JNIEXPORT jint PW(showLibraryWizard0)(JNIEnv *env, jobject o, jstring a)
{ CALL(Int, "showLibraryWizard0", "(" O S ")I", a); }

JNIEXPORT jint PW(showPreferences0)(JNIEnv *env, jobject o)
{ CALL(Int, "showPreferences0", "(" O ")I"); }

JNIEXPORT jobject PW(getGlobalPreferences0)(JNIEnv *env, jobject o)
{ CALL(Object, "getGlobalPreferences0", "(" O ")" P); }

JNIEXPORT jstring PW(getDefaultSavePassword0)(JNIEnv *env, jobject o, jobject a)
{ CALL(Object, "getDefaultSavePassword0", "(" O P ")" S, a); }

JNIEXPORT jint PW(showLibraryPreferences0)(JNIEnv *env, jobject o, jobject a, jobject b)
{ CALL(Int, "showLibraryPreferences0", "(" O P P ")I", a, b); }

JNIEXPORT jobject PW(getLibraryPreferences0)(JNIEnv *env, jobject o, jobject a, jobject b)
{ CALL(Object, "getLibraryPreferences0", "(" O P P ")" P, a, b); }

JNIEXPORT jint PW(showNotesPreferences0)(JNIEnv *env, jobject o)
{ CALL(Int, "showNotesPreferences0", "(" O ")I"); }

JNIEXPORT jobject PW(getNotesPreferences0)(JNIEnv *env, jobject o)
{ CALL(Object, "getNotesPreferences0", "(" O ")" P); }

JNIEXPORT jstring PW(getPreference0)(JNIEnv *env, jobject o, jstring a, jobject b)
{ CALL(Object, "getPreference0", "(" O S P ")" S, a, b); }

JNIEXPORT void PW(setPreference0)(JNIEnv *env, jobject o, jstring a, jstring b)
{ CALLV("setPreference0", "(" O S S ")V", a, b); }

JNIEXPORT jint PW(showConnectorPreferences0)(JNIEnv *env, jobject o, jstring a)
{ CALL(Int, "showConnectorPreferences0", "(" O S ")I", a); }

JNIEXPORT jstring PW(getConnectorPreference0)(JNIEnv *env, jobject o, jstring a, jstring b, jobject c)
{ CALL(Object, "getConnectorPreference0", "(" O S S P ")" S, a, b, c); }

JNIEXPORT jint PW(getConnectorPreference1)(JNIEnv *env, jobject o, jstring a, jstring b, jobject c)
{ CALL(Int, "getConnectorPreference1", "(" O S S P ")I", a, b, c); }

JNIEXPORT void PW(setConnectorPreference0)(JNIEnv *env, jobject o, jstring a, jstring b, jstring c)
{ CALLV("setConnectorPreference0", "(" O S S S ")V", a, b, c); }

JNIEXPORT void PW(setConnectorPreference1)(JNIEnv *env, jobject o, jstring a, jstring b, jint c)
{ CALLV("setConnectorPreference1", "(" O S S "I)V", a, b, c); }

JNIEXPORT jstring PW(getProxyServer0)(JNIEnv *env, jobject o)
{ CALL(Object, "getProxyServer0", "(" O ")" S); }

JNIEXPORT jstring PW(getProxyBypassServer0)(JNIEnv *env, jobject o)
{ CALL(Object, "getProxyBypassServer0", "(" O ")" S); }

JNIEXPORT jstring PW(getProxyUserId0)(JNIEnv *env, jobject o)
{ CALL(Object, "getProxyUserId0", "(" O ")" S); }

JNIEXPORT jstring PW(getProxyPassword0)(JNIEnv *env, jobject o)
{ CALL(Object, "getProxyPassword0", "(" O ")" S); }

JNIEXPORT void PW(setProxyCredential0)(JNIEnv *env, jobject o, jstring a, jstring b, jboolean c)
{ CALLV("setProxyCredential0", "(" O S S "Z)V", a, b, c); }

JNIEXPORT jint PW(openDocument0)(JNIEnv *env, jobject o, jstring a, jobject b, jobject c, jstring d, jobject e)
{ CALL(Int, "openDocument0", "(" O S P P S P ")I", a, b, c, d, e); }

JNIEXPORT jint PW(openAttachment0)(JNIEnv *env, jobject o, jstring a, jobject b, jobject c, jstring d, jstring e, jobject f)
{ CALL(Int, "openAttachment0", "(" O S P P S S P ")I", a, b, c, d, e, f); }

JNIEXPORT jint PW(openDocumentWith0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "openDocumentWith0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(printDocument0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "printDocument0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(openSubmittedDraft0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "openSubmittedDraft0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(openVersion0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jstring d, jobject e)
{ CALL(Int, "openVersion0", "(" O P P S S P ")I", a, b, c, d, e); }

JNIEXPORT jint PW(checkinDocument0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "checkinDocument0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(checkoutDocument0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "checkoutDocument0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(cancelDocument0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "cancelDocument0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(showDocumentProperties0)(JNIEnv *env, jobject o, jlong a, jobject b, jobject c, jstring d, jobject e, jobject f)
{ CALL(Int, "showDocumentProperties0", "(" O "J" P P S O P ")I", a, b, c, d, e, f); }

JNIEXPORT jint PW(showDocumentVersions0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "showDocumentVersions0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(showAttachmentsPane0)(JNIEnv *env, jobject o, jlong a, jobject b, jobject c, jstring d, jobject e, jobject f)
{ CALL(Int, "showAttachmentsPane0", "(" O "J" P P S O P ")I", a, b, c, d, e, f); }

JNIEXPORT jint PW(showLibraryProperties0)(JNIEnv *env, jobject o, jobject a, jobject b)
{ CALL(Int, "showLibraryProperties0", "(" O P P ")I", a, b); }

JNIEXPORT jobject PW(getLibrary0)(JNIEnv *env, jobject o, jstring a, jstring b)
{ CALL(Object, "getLibrary0", "(" O S S ")" P, a, b); }

JNIEXPORT jint PW(createDocumentLinkFile0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jstring d, jstring e, jobject f)
{ CALL(Int, "createDocumentLinkFile0", "(" O P P S S S P ")I", a, b, c, d, e, f); }

JNIEXPORT jint PW(createAttachmentLinkFile0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jstring d, jstring e, jstring f, jobject g)
{ CALL(Int, "createAttachmentLinkFile0", "(" O P P S S S S P ")I", a, b, c, d, e, f, g); }

JNIEXPORT jint PW(sendDocumentLink0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Int, "sendDocumentLink0", "(" O P P S P ")I", a, b, c, d); }

JNIEXPORT jint PW(sendAttachmentLink0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jstring d, jobject e)
{ CALL(Int, "sendAttachmentLink0", "(" O P P S S P ")I", a, b, c, d, e); }

JNIEXPORT jint PW(selectFolder0)(JNIEnv *env, jobject o, jlong a, jint b, jstring c, jstring d, jobject e)
{ CALL(Int, "selectFolder0", "(" O "JI" S S P ")I", a, b, c, d, e); }

JNIEXPORT jint PW(selectFolderOrDocument0)(JNIEnv *env, jobject o, jlong a, jstring b, jobject c)
{ CALL(Int, "selectFolderOrDocument0", "(" O "J" S P ")I", a, b, c); }

JNIEXPORT jint PW(selectDocumentType0)(JNIEnv *env, jobject o, jlong a, jstring b, jint c, jobject d, jobject e, jobject f)
{ CALL(Int, "selectDocumentType0", "(" O "J" S "I" P P P ")I", a, b, c, d, e, f); }

JNIEXPORT jstring PW(getFileInfo0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jobject d)
{ CALL(Object, "getFileInfo0", "(" O P P S P ")" S, a, b, c, d); }

JNIEXPORT jstring PW(getAttachmentFileInfo0)(JNIEnv *env, jobject o, jobject a, jobject b, jstring c, jstring d, jobject e)
{ CALL(Object, "getAttachmentFileInfo0", "(" O P P S S P ")" S, a, b, c, d, e); }

JNIEXPORT jint PW(isAuthIdRegistered0)(JNIEnv *env, jobject o, jstring a)
{ CALL(Int, "isAuthIdRegistered0", "(" O S ")I", a); }

JNIEXPORT jint PW(addDocumentDlg0)(JNIEnv *env, jobject o, jlong a, jobject b, jobject c, jint d, jboolean e, jstring f, jobject g)
{ CALL(Int, "addDocumentDlg0", "(" O "J" P P "IZ" S P ")I", a, b, c, d, e, f, g); }

JNIEXPORT jint PW(freeMetaDataDlg0)(JNIEnv *env, jobject o)
{ CALL(Int, "freeMetaDataDlg0", "(" O ")I"); }

JNIEXPORT jint PW(newDocumentDlg0)(JNIEnv *env, jobject o, jlong a, jstring b, jobject c, jobject d, jstring e, jstring f, jint g, jobject h)
{ CALL(Int, "newDocumentDlg0", "(" O "J" S P P S S "I" P ")I", a, b, c, d, e, f, g, h); }

JNIEXPORT jint PW(getLocalFileState0)(JNIEnv *env, jobject o, jstring a)
{ CALL(Int, "getLocalFileState0", "(" O S ")I", a); }

JNIEXPORT jint PW(removePublishPending0)(JNIEnv *env, jobject o, jstring a, jlong b)
{ CALL(Int, "removePublishPending0", "(" O S "J)I", a, b); }

JNIEXPORT jlong PW(suspendLocalFile0)(JNIEnv *env, jobject o, jstring a)
{ CALL(Long, "suspendLocalFile0", "(" O S ")J", a); }

JNIEXPORT jlong PW(resumeLocalFile0)(JNIEnv *env, jobject o, jstring a, jlong b)
{ CALL(Long, "resumeLocalFile0", "(" O S "J)J", a, b); }

JNIEXPORT jstring SI(getCookies0)(JNIEnv *env, jobject o, jstring a, jstring b)
{ CALL(Object, "getCookies0", "(" O S S ")" S, a, b); }

JNIEXPORT void SI(storeCookies0)(JNIEnv *env, jobject o, jstring a, jstring b, jstring c)
{ CALLV("storeCookies0", "(" O S S S ")V", a, b, c); }

JNIEXPORT void SI(clearCookies0)(JNIEnv *env, jobject o, jstring a, jstring b)
{ CALLV("clearCookies0", "(" O S S ")V", a, b); }
