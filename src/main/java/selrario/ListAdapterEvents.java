/*
 * A BaseAdapter whose data model lives entirely in managed code. The item count, items, ids, row
 * views and change notification are each forwarded to a native method listed in the registration
 * table. Every value the list widget reads comes back from the managed peer. Construction takes no
 * arguments and activates that peer.
 */
package selrario;

public class ListAdapterEvents
	extends android.widget.BaseAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are five entries, one per overridden method. Each n_ name must match a private
		// native declaration below, and its JNI signature must match that declaration's parameters
		// and return type.
		__md_methods = 
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"n_notifyDataSetChanged:()V:GetNotifyDataSetChangedHandler\n" +
			"";
		mono.android.Runtime.register ("MyCar.Droid.ListAdapterEvents, MyCar.Android", ListAdapterEvents.class, __md_methods);
	}


	public ListAdapterEvents ()
	{
		super ();
		if (getClass () == ListAdapterEvents.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.ListAdapterEvents, MyCar.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private native java.lang.Object n_getItem (int position);


	@Override
	public int getCount ()
	{
		// The count returned by the native side bounds the positions the widget passes to getItem,
		// getItemId and getView, from 0 to count minus one.
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public long getItemId (int position)
	{
		// The id is a long, matching the J return type in the registration entry.
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// convertView may be null when no recycled row exists, and it is passed to native code as
		// is.
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);


	@Override
	public void notifyDataSetChanged ()
	{
		// This method does not call BaseAdapter.notifyDataSetChanged; the whole call goes to the
		// native method.
		n_notifyDataSetChanged ();
	}

	private native void n_notifyDataSetChanged ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The reference list is allocated on first use.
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
