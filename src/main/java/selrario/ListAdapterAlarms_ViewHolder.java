/*
 * Java peer for a managed view-holder object, with no behaviour of its own in Java. It registers
 * with an empty method table, activates its managed side through the parameterless constructor,
 * and holds Java references on request.
 */
package selrario;

public class ListAdapterAlarms_ViewHolder
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("MyCar.Droid.ListAdapterAlarms+ViewHolder, MyCar.Android", ListAdapterAlarms_ViewHolder.class, __md_methods);
	}


	public ListAdapterAlarms_ViewHolder ()
	{
		super ();
		// Activation runs only for this exact class; a subclass is left to activate itself.
		if (getClass () == ListAdapterAlarms_ViewHolder.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.ListAdapterAlarms+ViewHolder, MyCar.Android", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first reference, so holders that never receive one stay
		// without a list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
