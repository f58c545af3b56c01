/*
 * List adapter derived from selrario.ListAdapterVehicles whose row views are built in managed
 * code. getView is the only method overridden here, and it goes straight to the native n_getView.
 * Building the adapter activates its managed peer with no arguments.
 */
package selrario;

public class ListAdapterEtoll
	extends selrario.ListAdapterVehicles
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The single entry binds n_getView, which takes an int, a View and a ViewGroup and returns
		// a View.
		__md_methods = 
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		mono.android.Runtime.register ("MyCar.Droid.ListAdapterEtoll, MyCar.Android", ListAdapterEtoll.class, __md_methods);
	}


	public ListAdapterEtoll ()
	{
		super ();
		if (getClass () == ListAdapterEtoll.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.ListAdapterEtoll, MyCar.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// The position, the recycled convertView (null when there is none) and the parent are
		// passed through unchanged, and the native result becomes the row view.
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The reference list is created on the first added object.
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
