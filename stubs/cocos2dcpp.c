/* Stand-in for the game's native library: the engine and the game's C++ are not rebuilt. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_JniInterface_onOrientationChanged(JNIEnv *env, jclass cls, jint rotation) {
    printf("onOrientationChanged(%d)\n", rotation);
    fflush(stdout);
}
