/*
 * Registers a Java peer of a managed type with an empty method list, so no native is bound and the
 * view behaves as a plain FrameLayout. Each constructor hands its arguments to the base view, then
 * has the type manager create the managed peer. Objects that the managed side hands over are held
 * in refList through the IGCUserPeer methods.
 */
package selrario;

/**
 * Java peer for a managed view that holds its drawing layers, GraphView2_GridView and
 * GraphView2_PlotView, one over the other. It overrides no methods.
 */
public class GraphView2
	extends android.widget.FrameLayout
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The empty list splits into one empty line, which register skips, so only the class's
		// managed type is recorded.
		__md_methods = 
			"";
		mono.android.Runtime.register ("MyCar.Droid.GraphView2, MyCar.Android", GraphView2.class, __md_methods);
	}


	public GraphView2 (android.content.Context context)
	{
		super (context);
		// Activates only for this exact class, so an instance of a subclass is not also activated
		// under this type name.
		if (getClass () == GraphView2.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2, MyCar.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public GraphView2 (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == GraphView2.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public GraphView2 (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == GraphView2.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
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
		if (refList != null)
			refList.clear ();
	}
}
