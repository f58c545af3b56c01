package mono.android;

/**
 * Stand-in for the Mono for Android runtime, written from its callers here: the interface through
 * which the runtime keeps the objects that a peer's managed side hands over.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
