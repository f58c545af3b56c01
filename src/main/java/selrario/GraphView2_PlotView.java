/*
 * Pairs an Android View with a managed peer that draws it, in the same shape as the grid view but
 * under its own managed type name. Class loading registers the type and its single native draw
 * method. The constructors create the view and then activate the peer, and draw forwards each
 * canvas to native code. References handed over by the runtime are held in refList until cleared.
 */
package selrario;

public class GraphView2_PlotView
	extends android.view.View
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The one entry maps n_draw, with JNI signature (Landroid/graphics/Canvas;)V, to its
		// managed handler lookup; the trailing empty string only ends the concatenation.
		__md_methods = 
			"n_draw:(Landroid/graphics/Canvas;)V:GetDraw_Landroid_graphics_Canvas_Handler\n" +
			"";
		mono.android.Runtime.register ("MyCar.Droid.GraphView2+PlotView, MyCar.Android", GraphView2_PlotView.class, __md_methods);
	}


	public GraphView2_PlotView (android.content.Context context)
	{
		super (context);
		// The exact-class test keeps a Java subclass from activating under this type name with
		// this constructor signature.
		if (getClass () == GraphView2_PlotView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2+PlotView, MyCar.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public GraphView2_PlotView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == GraphView2_PlotView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2+PlotView, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public GraphView2_PlotView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// The int defStyleAttr is autoboxed into the argument array, matching the System.Int32
		// that the signature string names third.
		if (getClass () == GraphView2_PlotView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2+PlotView, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	@Override
	public void draw (android.graphics.Canvas canvas)
	{
		// The canvas goes straight to the native method, and nothing is drawn on the Java side.
		n_draw (canvas);
	}

	private native void n_draw (android.graphics.Canvas canvas);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on the first reference; later calls append to it, and
		// duplicates are kept.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Without the null check, a clear request arriving before any reference was added would
		// throw.
		if (refList != null)
			refList.clear ();
	}
}
