/*
 * Binds an Android View to a managed .NET peer so that the peer does all of the view's drawing.
 * When the class loads, it registers with the Mono runtime along with the one native method it
 * exposes. Each constructor builds the Java view first and then activates the managed peer with
 * matching arguments. draw then hands every canvas across to that peer, and refList keeps Java
 * objects reachable for as long as the runtime asks.
 */
package selrario;

public class GraphView2_GridView
	extends android.view.View
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry holds the native name, the JNI signature and the handler lookup, separated by
		// colons and ended by a newline. The only entry binds n_draw, which takes a Canvas and
		// returns void.
		__md_methods = 
			"n_draw:(Landroid/graphics/Canvas;)V:GetDraw_Landroid_graphics_Canvas_Handler\n" +
			"";
		mono.android.Runtime.register ("MyCar.Droid.GraphView2+GridView, MyCar.Android", GraphView2_GridView.class, __md_methods);
	}


	public GraphView2_GridView (android.content.Context context)
	{
		super (context);
		// Activation runs only when this exact class is being built. For a Java subclass the test
		// fails, so the subclass constructor can activate its own managed type and signature
		// instead.
		if (getClass () == GraphView2_GridView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2+GridView, MyCar.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public GraphView2_GridView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == GraphView2_GridView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2+GridView, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public GraphView2_GridView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == GraphView2_GridView.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.GraphView2+GridView, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	@Override
	public void draw (android.graphics.Canvas canvas)
	{
		// Drawing is delegated entirely to the native peer; this method does no Java drawing of
		// its own.
		n_draw (canvas);
	}

	private native void n_draw (android.graphics.Canvas canvas);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so a peer that never receives one
		// carries no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing drops the held references but keeps the empty list for reuse. A null list means
		// nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
