package mono.android;

/**
 * Stand-in for the Mono runtime's IGCUserPeer: marks a Java object that has a managed peer.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
