/* Stand-in for the app's native library "native-lib" (its real source and string are not in the project): baseAdsUrl() returns ADS_BASE_URL, or a local address when unset. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_renmevia_jesusphotoframesandeditors_Constant_baseAdsUrl(JNIEnv *env, jclass cls)
{
    const char *url = getenv("ADS_BASE_URL");
    (void) cls;
    return (*env)->NewStringUTF(env, url != NULL && *url != '\0' ? url : "http://127.0.0.1:8089/");
}
