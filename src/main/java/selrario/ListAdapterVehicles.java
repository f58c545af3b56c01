/*
 * Forwards the four adapter queries of BaseAdapter to natives that register binds to the managed
 * handlers named in the method list. Runtime.call picks the handler by the native's declaring
 * class, so these natives reach ListAdapterVehicles' handlers even when they are called on a
 * subclass instance.
 */
package selrario;

/**
 * An adapter whose count, items, ids and views come from managed handlers.
 */
public class ListAdapterVehicles
	extends android.widget.BaseAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line is name:signature:handler. register reduces every object type to L, so
		// getView's signature becomes the shape (ILL)L and getItem's becomes (I)L.
		__md_methods = 
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		mono.android.Runtime.register ("MyCar.Droid.ListAdapterVehicles, MyCar.Android", ListAdapterVehicles.class, __md_methods);
	}


	public ListAdapterVehicles ()
	{
		super ();
		if (getClass () == ListAdapterVehicles.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.ListAdapterVehicles, MyCar.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private native java.lang.Object n_getItem (int position);


	@Override
	public long getItemId (int position)
	{
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);

	/**
	 * Created on the first reference, so a peer that never receives one allocates no list;
	 * clearing keeps the list object for reuse.
	 */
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
		if (refList != null)
			refList.clear ();
	}
}
