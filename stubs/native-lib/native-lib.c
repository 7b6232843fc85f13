/*
 * Stand-in for the app's native key library (native-lib), which is not part of this project.
 * It supplies standard algorithm names and this stand-in's own development key, IV and salt;
 * the product's own values are not known here.
 */
#include <jni.h>

#define FN(name) JNICALL Java_net_calnero_selfcare_globacom_utils_encryption_Encryption_##name

static jstring str(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

JNIEXPORT jstring FN(getPrivateKey)(JNIEnv *env, jobject thiz) { return str(env, "selfcare-dev-key"); }
JNIEXPORT jstring FN(getPrivateVectorKey)(JNIEnv *env, jobject thiz) { return str(env, "selfcare-dev-iv1"); }
JNIEXPORT jstring FN(getCipherTransformation)(JNIEnv *env, jobject thiz) { return str(env, "AES/CBC/PKCS5Padding"); }
JNIEXPORT jstring FN(getSaltValue)(JNIEnv *env, jobject thiz) { return str(env, "selfcare-dev-salt"); }
JNIEXPORT jstring FN(getHashAlgoValue)(JNIEnv *env, jobject thiz) { return str(env, "SHA-256"); }
