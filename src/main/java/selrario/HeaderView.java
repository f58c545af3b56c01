/*
 * Joins a LinearLayout to a managed peer without overriding any layout or drawing method, so its
 * Java behaviour is the plain LinearLayout's. Loading registers the managed type with an empty
 * method table. Each of the four constructors, including the one taking defStyleRes, calls the
 * matching LinearLayout constructor and then activates the peer with the same arguments.
 */
package selrario;

public class HeaderView
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Because the table is empty, no Java method here is redirected to native code, and
		// registration only links the class to its managed type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("MyCar.Droid.HeaderView, MyCar.Android", HeaderView.class, __md_methods);
	}


	public HeaderView (android.content.Context context)
	{
		super (context);
		// Activation is skipped when a subclass is constructed, leaving that subclass's own
		// constructor to activate the right managed type.
		if (getClass () == HeaderView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.HeaderView, MyCar.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public HeaderView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == HeaderView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.HeaderView, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public HeaderView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == HeaderView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.HeaderView, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	public HeaderView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// The signature lists each managed parameter type in order, separated by colons, and lines
		// up with the four objects in the array. defStyleAttr and defStyleRes are boxed to
		// Integer.
		if (getClass () == HeaderView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.HeaderView, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The reference list starts null and is allocated only when the first object is added.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing leaves the list allocated but empty; calling this with no list is a no-op.
		if (refList != null)
			refList.clear ();
	}
}
