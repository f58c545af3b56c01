/*
 * A BaseAdapter whose count, items, ids, row views and drop-down views all come from managed code
 * through native methods. Because it supplies a separate drop-down view, it can back a
 * spinner-style widget as well as a list. notifyDataSetChanged is not overridden here, so change
 * notification keeps BaseAdapter's Java behaviour. Construction activates the managed peer with no
 * arguments.
 */
package selrario;

public class ListAdapterMarks
	extends android.widget.BaseAdapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are five entries, including getDropDownView. Each must keep the name and JNI
		// signature of its private native declaration below.
		__md_methods = 
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getDropDownView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetDropDownView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		mono.android.Runtime.register ("MyCar.Droid.ListAdapterMarks, MyCar.Android", ListAdapterMarks.class, __md_methods);
	}


	public ListAdapterMarks ()
	{
		super ();
		if (getClass () == ListAdapterMarks.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.ListAdapterMarks, MyCar.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int getCount ()
	{
		// The native count sets the range of valid positions, 0 to count minus one, for the other
		// methods.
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
	public android.view.View getDropDownView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// Drop-down rows get their own native method, so they can differ from the views getView
		// returns for the closed widget.
		return n_getDropDownView (position, convertView, parent);
	}

	private native android.view.View n_getDropDownView (int position, android.view.View convertView, android.view.ViewGroup parent);


	@Override
	public long getItemId (int position)
	{
		// The returned long id comes straight from the managed peer.
		return n_getItemId (position);
	}

	private native long n_getItemId (int position);


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// convertView is null when no recycled row is available and is forwarded unchanged.
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// refList is created on the first added reference.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing leaves an empty list in place; with no list, the call does nothing.
		if (refList != null)
			refList.clear ();
	}
}
