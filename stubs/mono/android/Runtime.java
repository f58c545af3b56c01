package mono.android;

/**
 * Stand-in for the Mono for Android runtime, written from its callers here. It records the managed
 * type of each Java peer and binds the natives of its method list, through the JNI library in
 * stubs/monodroid.c, to the handlers of the managed side given for that type.
 */
public class Runtime
{
	/**
	 * What the managed side (the app's managed assembly) puts in for a managed type: the creation
	 * of its managed peers and the handlers that the peers' natives are bound to.
	 */
	public interface Managed
	{
		default void activate (java.lang.String typeName, java.lang.Object instance, java.lang.String signature, java.lang.Object[] args)
		{
		}

		java.lang.Object call (java.lang.String handler, java.lang.Object instance, java.lang.Object[] args) throws java.lang.Throwable;
	}

	static final java.util.Map<java.lang.String, Managed> managedTypes = new java.util.HashMap<> ();
	static final java.util.Map<java.lang.Class<?>, java.lang.String> types = new java.util.HashMap<> ();
	static final java.util.Map<java.util.List<java.lang.Object>, java.lang.String> handlers = new java.util.HashMap<> ();

	static {
		java.lang.System.load (java.lang.System.getProperty ("monodroid.library"));
	}

	public static void managed (java.lang.String typeName, Managed managed)
	{
		managedTypes.put (typeName, managed);
	}

	/**
	 * Each line of methods is name:signature:handler; the native of that name and signature is
	 * bound to a trampoline picked by the signature's shape, as (ILL)L for int, object, object.
	 */
	public static void register (java.lang.String managedType, java.lang.Class<?> javaClass, java.lang.String methods)
	{
		types.put (javaClass, managedType);
		for (java.lang.String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			java.lang.String[] parts = line.split (":");
			handlers.put (java.util.List.of (javaClass, parts [0]), parts [2]);
			bind (javaClass, parts [0], parts [1], parts [1].replaceAll ("L[^;]*;", "L"));
		}
	}

	private static native void bind (java.lang.Class<?> javaClass, java.lang.String name, java.lang.String signature, java.lang.String shape);

	/**
	 * Called by each trampoline; the frame just below is the bound native that was called.
	 */
	static java.lang.Object call (java.lang.Object instance, java.lang.Object[] args) throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame caller = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.skip (1).findFirst ()).get ();
		java.lang.Class<?> javaClass = caller.getDeclaringClass ();
		return managedTypes.get (types.get (javaClass)).call (handlers.get (java.util.List.of (javaClass, caller.getMethodName ())), instance, args);
	}

	/**
	 * A managed override's base call: runs the named no-argument method of the peer class's
	 * superclass on instance, passing over the peer's own override.
	 */
	public static void callBase (java.lang.Class<?> peer, java.lang.Object instance, java.lang.String name) throws java.lang.Throwable
	{
		java.lang.invoke.MethodHandles.privateLookupIn (peer, java.lang.invoke.MethodHandles.lookup ())
			.findSpecial (peer.getSuperclass (), name, java.lang.invoke.MethodType.methodType (void.class), peer).invoke (instance);
	}
}
