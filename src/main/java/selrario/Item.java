/*
 * A plain Java object whose behaviour lives in a managed peer. From Java it can be built with no
 * arguments or with four ints and a flag, and either way the matching managed constructor is
 * activated.
 */
package selrario;

public class Item
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("MyCar.Droid.Item, MyCar.Android", Item.class, __md_methods);
	}


	public Item ()
	{
		super ();
		// The empty signature string and the empty argument array select the managed parameterless
		// constructor.
		if (getClass () == Item.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.Item, MyCar.Android", "", this, new java.lang.Object[] {  });
	}


	public Item (int value1, int value2, int value3, int value4, boolean flag)
	{
		super ();
		// The four ints and the boolean are autoboxed into the array in the same order as the five
		// types named in the signature string.
		if (getClass () == Item.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.Item, MyCar.Android", "System.Int32, mscorlib:System.Int32, mscorlib:System.Int32, mscorlib:System.Int32, mscorlib:System.Boolean, mscorlib", this, new java.lang.Object[] { value1, value2, value3, value4, flag });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated only on the first added reference.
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
