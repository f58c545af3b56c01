package mono.android;

/**
 * Stand-in for the Mono for Android runtime, written from its callers here: creates the managed
 * peer of a Java peer through the managed side given for its managed type.
 */
public class TypeManager
{
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		Runtime.managedTypes.get (typeName).activate (typeName, instance, signature, args);
	}
}
