/*
 * Stand-in for the Mono for Android runtime's native side, written from the peers' callers here:
 * binds a peer's natives to trampolines that hand each call, with its arguments, to
 * mono.android.Runtime.call, and return what the managed side answers.
 */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer, number;
static jmethodID call, valueOf, intValue, longValue;

static jobject pass (JNIEnv *env, jobject self, jsize n, jobject a, jobject b, jobject c)
{
	jobject values[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, n, object, NULL);
	for (jsize k = 0; k < n; k++)
		(*env)->SetObjectArrayElement (env, args, k, values [k]);
	return (*env)->CallStaticObjectMethod (env, runtime, call, self, args);
}

static jobject box (JNIEnv *env, jint i)
{
	return (*env)->CallStaticObjectMethod (env, integer, valueOf, i);
}

static void v_l (JNIEnv *env, jobject self, jobject a)
{
	pass (env, self, 1, a, NULL, NULL);
}

static void v_ (JNIEnv *env, jobject self)
{
	pass (env, self, 0, NULL, NULL, NULL);
}

static jobject l_i (JNIEnv *env, jobject self, jint i)
{
	return pass (env, self, 1, box (env, i), NULL, NULL);
}

static jobject l_ill (JNIEnv *env, jobject self, jint i, jobject a, jobject b)
{
	return pass (env, self, 3, box (env, i), a, b);
}

static jint i_ (JNIEnv *env, jobject self)
{
	jobject result = pass (env, self, 0, NULL, NULL, NULL);
	return (*env)->ExceptionCheck (env) ? 0 : (*env)->CallIntMethod (env, result, intValue);
}

static jlong j_i (JNIEnv *env, jobject self, jint i)
{
	jobject result = pass (env, self, 1, box (env, i), NULL, NULL);
	return (*env)->ExceptionCheck (env) ? 0 : (*env)->CallLongMethod (env, result, longValue);
}

static const struct { const char *shape; void *trampoline; } shapes[] = {
	{ "(L)V", v_l }, { "()V", v_ }, { "(I)L", l_i }, { "(ILL)L", l_ill }, { "()I", i_ }, { "(I)J", j_i },
};

static jclass global (JNIEnv *env, const char *name)
{
	return (*env)->NewGlobalRef (env, (*env)->FindClass (env, name));
}

JNIEXPORT jint JNICALL JNI_OnLoad (JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	(*vm)->GetEnv (vm, (void **) &env, JNI_VERSION_1_8);
	runtime = global (env, "mono/android/Runtime");
	object = global (env, "java/lang/Object");
	integer = global (env, "java/lang/Integer");
	number = global (env, "java/lang/Number");
	call = (*env)->GetStaticMethodID (env, runtime, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	intValue = (*env)->GetMethodID (env, number, "intValue", "()I");
	longValue = (*env)->GetMethodID (env, number, "longValue", "()J");
	return JNI_VERSION_1_8;
}

/* A name and signature that the class declares no native for throws NoSuchMethodError. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass caller, jclass javaClass, jstring name, jstring signature, jstring shape)
{
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), NULL };
	const char *key = (*env)->GetStringUTFChars (env, shape, NULL);
	for (size_t k = 0; k < sizeof shapes / sizeof shapes [0]; k++)
		if (!strcmp (shapes [k].shape, key))
			method.fnPtr = shapes [k].trampoline;
	(*env)->RegisterNatives (env, javaClass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, shape, key);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
}
