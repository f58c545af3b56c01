/*
 * Extends selrario.GraphView2 with its own managed type name and overrides nothing, so its drawing
 * and other behaviour come from the parent class and the managed peer. Each of the three
 * constructors passes its arguments up to the parent first and only then activates the peer for
 * this type.
 */
package selrario;

public class LimitsGraph
	extends selrario.GraphView2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The table is empty because no method is overridden at this level.
		__md_methods = 
			"";
		mono.android.Runtime.register ("MyCar.Droid.LimitsGraph, MyCar.Android", LimitsGraph.class, __md_methods);
	}


	public LimitsGraph (android.content.Context context)
	{
		super (context);
		// Only a LimitsGraph built as this exact class activates here under the LimitsGraph type
		// name; a further Java subclass skips this step.
		if (getClass () == LimitsGraph.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.LimitsGraph, MyCar.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public LimitsGraph (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == LimitsGraph.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.LimitsGraph, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public LimitsGraph (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		// defStyleAttr is boxed and passed third, matching System.Int32 in the signature.
		if (getClass () == LimitsGraph.class)
			mono.android.TypeManager.Activate ("MyCar.Droid.LimitsGraph, MyCar.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// References are kept in a list created on first use.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing drops the held references and is a no-op when the list was never created.
		if (refList != null)
			refList.clear ();
	}
}
