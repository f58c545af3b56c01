/*
 * Java counterpart of a managed view holder. It overrides nothing, activates its managed peer when
 * built with no arguments, and keeps a list of Java references until the runtime clears it.
 */
package selrario;

public class ListAdapterAreaStops_ViewHolder
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("MyCar.Droid.ListAdapterAreaStops+ViewHolder, MyCar.Android", ListAdapterAreaStops_ViewHolder.class, __md_methods);
	}


	public ListAdapterAreaStops_ViewHolder ()
	{
		super ();
		// The empty signature and the empty array pick the managed parameterless constructor.
		if (getClass () == ListAdapterAreaStops_ViewHolder.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.ListAdapterAreaStops+ViewHolder, MyCar.Android", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// The null check covers a clear request that arrives before any reference was stored.
		if (refList != null)
			refList.clear ();
	}
}
