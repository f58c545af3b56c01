/*
 * Checks the peers against a managed side shared by all tests. Before each test a Managed entry is
 * registered for each peer file; it records every activation and handler call and answers calls
 * with the handlers that the test has put into managed by peer name. Helpers build rows, lay views
 * out at 400 by 400, read their text back and open a spinner's drop-down. The tests can then
 * assert both on what Android shows and on what reached the managed side.
 */
package selrario;

/**
 * The peers as the runtime and Android call them, with a managed side that records what reaches
 * it and answers with each test's handlers.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class PeersTest
{
	// A compile-time constant, so it can serve as a switch label in the handlers below.
	static final java.lang.String GET_VIEW = "GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler";

	final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
	final java.util.List<java.util.List<java.lang.Object>> activations = new java.util.ArrayList<> ();
	final java.util.List<java.util.List<java.lang.Object>> calls = new java.util.ArrayList<> ();
	/** The handlers of each managed type, by the peer's class name. */
	final java.util.Map<java.lang.String, mono.android.Runtime.Managed> managed = new java.util.HashMap<> ();

	// The directory is resolved against the working directory, so the tests must run from the
	// project root. Each run replaces the previous test's entries, because Runtime keeps them in a
	// static map.
	@org.junit.Before
	public void managedSide ()
	{
		for (java.lang.String file : new java.io.File ("src/main/java/selrario").list ()) {
			java.lang.String peer = file.replace (".java", "");
			// Underscores become '+', so ListAdapterEvents_ViewHolder.java registers as the nested
			// name ListAdapterEvents+ViewHolder.
			mono.android.Runtime.managed ("MyCar.Droid." + peer.replace ('_', '+') + ", MyCar.Android", new mono.android.Runtime.Managed () {
				public void activate (java.lang.String typeName, java.lang.Object instance, java.lang.String signature, java.lang.Object[] args)
				{
					activations.add (java.util.Arrays.asList (typeName, instance, signature, java.util.Arrays.asList (args)));
				}

				public java.lang.Object call (java.lang.String handler, java.lang.Object instance, java.lang.Object[] args) throws java.lang.Throwable
				{
					// Recorded before dispatch, so a call is logged even when the test has put no
					// handler for the peer and the lookup below throws.
					calls.add (java.util.Arrays.asList (peer, handler, instance, java.util.Arrays.asList (args)));
					return managed.get (peer).call (handler, instance, args);
				}
			});
		}
	}

	/** The first value of each recorded activation or call: its managed type or peer. */
	static java.util.List<java.lang.Object> firsts (java.util.List<java.util.List<java.lang.Object>> records)
	{
		return records.stream ().map (record -> record.get (0)).collect (java.util.stream.Collectors.toList ());
	}

	// Takes the context from args[2], the parent of a getView or drop-down view call; convertView
	// is ignored, and a new TextView is made each time.
	static android.widget.TextView row (java.lang.Object[] args, java.lang.Object text)
	{
		android.widget.TextView row = new android.widget.TextView (((android.view.View) args [2]).getContext ());
		row.setText (text.toString ());
		return row;
	}

	// Measures and lays out at exactly 400 by 400, so a ListView creates only the rows that fit in
	// that height.
	static void layout (android.view.View view)
	{
		int size = android.view.View.MeasureSpec.makeMeasureSpec (400, android.view.View.MeasureSpec.EXACTLY);
		view.measure (size, size);
		view.layout (0, 0, 400, 400);
	}

	// Reads the laid-out children, so only visible rows count, and each child must be a TextView.
	static java.util.List<java.lang.String> rows (android.view.ViewGroup list)
	{
		layout (list);
		java.util.List<java.lang.String> rows = new java.util.ArrayList<> ();
		for (int i = 0; i < list.getChildCount (); i++)
			rows.add (((android.widget.TextView) list.getChildAt (i)).getText ().toString ());
		return rows;
	}

	/** A dialog-mode Spinner over adapter in an activity, with row 1 selected and its drop-down open. */
	static android.widget.Spinner openSpinner (android.widget.SpinnerAdapter adapter)
	{
		// Dialog mode makes the drop-down an AlertDialog, which ShadowDialog.getLatestDialog can
		// return. The spinner is attached to an activity so that performClick can show it, and
		// idling the main looper runs the posted work before returning.
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity (android.app.Activity.class).setup ().get ();
		android.widget.Spinner spinner = new android.widget.Spinner (activity, android.widget.Spinner.MODE_DIALOG);
		activity.setContentView (spinner);
		spinner.setAdapter (adapter);
		spinner.setSelection (1);
		spinner.performClick ();
		org.robolectric.shadows.ShadowLooper.idleMainLooper ();
		return spinner;
	}

	@org.junit.Test
	public void everyPeerLoadsWithAMethodListThatNamesItsNatives () throws java.lang.Exception
	{
		// Checks that each peer's method list names exactly its native methods; a native that is
		// not listed would never be bound by register.
		for (java.lang.String file : new java.io.File ("src/main/java/selrario").list ()) {
			java.lang.Class<?> peer = java.lang.Class.forName ("selrario." + file.replace (".java", ""));
			java.util.Set<java.lang.String> listed = new java.util.TreeSet<> (), natives = new java.util.TreeSet<> ();
			// The method name is the text before the first colon. GraphView2's empty list leaves
			// an empty set, matching its lack of natives.
			for (java.lang.String line : ((java.lang.String) peer.getField ("__md_methods").get (null)).split ("\n"))
				if (!line.isEmpty ())
					listed.add (line.substring (0, line.indexOf (':')));
			for (java.lang.reflect.Method method : peer.getDeclaredMethods ())
				if (java.lang.reflect.Modifier.isNative (method.getModifiers ()))
					natives.add (method.getName ());
			org.junit.Assert.assertEquals (file, natives, listed);
		}
	}

	@org.junit.Test
	public void constructingAPeerActivatesItsManagedTypeOnceWithItsValues ()
	{
		// The activation carries the managed type, the new instance, the managed parameter types
		// joined by colons, and the arguments boxed in order.
		Item item = new Item (7, 1, 90, 3, true);
		org.junit.Assert.assertEquals (java.util.List.of (java.util.List.of ("MyCar.Droid.Item, MyCar.Android", item,
			"System.Int32, mscorlib:System.Int32, mscorlib:System.Int32, mscorlib:System.Int32, mscorlib:System.Boolean, mscorlib", java.util.List.of (7, 1, 90, 3, true))), activations);
	}

	@org.junit.Test
	public void drawingAGraphLayerReachesItsDrawHandlerWithTheCanvas ()
	{
		android.graphics.Canvas canvas = new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (40, 30, android.graphics.Bitmap.Config.ARGB_8888));
		// Null answers serve for the void draw; the test checks only that each layer's draw
		// reached its handler with the same canvas.
		managed.put ("GraphView2_GridView", (handler, instance, args) -> null);
		managed.put ("GraphView2_PlotView", (handler, instance, args) -> null);
		android.view.View grid = new GraphView2_GridView (context), plot = new GraphView2_PlotView (context);
		grid.draw (canvas);
		plot.draw (canvas);
		org.junit.Assert.assertEquals (java.util.List.of (
			java.util.List.of ("GraphView2_GridView", "GetDraw_Landroid_graphics_Canvas_Handler", grid, java.util.List.of (canvas)),
			java.util.List.of ("GraphView2_PlotView", "GetDraw_Landroid_graphics_Canvas_Handler", plot, java.util.List.of (canvas))), calls);
	}

	@org.junit.Test
	public void aListViewShowsListAdapterEventsAndHearsOfChangesOnlyThroughTheBaseMethod ()
	{
		java.util.List<java.lang.String> events = new java.util.ArrayList<> (java.util.List.of ("ignition on", "door open"));
		boolean[] callBase = { false };
		managed.put ("ListAdapterEvents", (handler, instance, args) -> {
			switch (handler) {
			case "GetGetCountHandler": return events.size ();
			case "GetGetItem_IHandler": return events.get ((java.lang.Integer) args [0]);
			case "GetGetItemId_IHandler": return 100L + (java.lang.Integer) args [0];
			case GET_VIEW: return row (args, events.get ((java.lang.Integer) args [0]));
			}
			// The base call is off at first, so the first notifyDataSetChanged reaches the
			// handler, but the ListView still reports 2 after events grew to 3. With the base call
			// on, the count becomes 3. Ids are 100 plus the position, so position 1 gives 101.
			if (callBase [0])
				mono.android.Runtime.callBase (ListAdapterEvents.class, instance, "notifyDataSetChanged");
			return null;
		});
		ListAdapterEvents adapter = new ListAdapterEvents ();
		android.widget.ListView list = new android.widget.ListView (context);
		list.setAdapter (adapter);
		org.junit.Assert.assertEquals (events, rows (list));
		org.junit.Assert.assertEquals ("door open", list.getItemAtPosition (1));
		org.junit.Assert.assertEquals (101L, list.getItemIdAtPosition (1));

		events.add ("alarm");
		calls.clear ();
		adapter.notifyDataSetChanged ();
		org.junit.Assert.assertEquals (java.util.List.of ("ListAdapterEvents", "GetNotifyDataSetChangedHandler", adapter, java.util.List.of ()), calls.get (0));
		org.junit.Assert.assertEquals (2, list.getCount ());
		callBase [0] = true;
		adapter.notifyDataSetChanged ();
		org.junit.Assert.assertEquals (3, list.getCount ());
		org.junit.Assert.assertEquals (events, rows (list));
	}

	@org.junit.Test
	public void aSpinnerTakesListAdapterMarksDropDownRowsFromTheirOwnHandler ()
	{
		java.util.List<java.lang.String> marks = java.util.List.of ("Audi", "Skoda");
		managed.put ("ListAdapterMarks", (handler, instance, args) -> {
			switch (handler) {
			case "GetGetCountHandler": return marks.size ();
			case "GetGetItem_IHandler": return marks.get ((java.lang.Integer) args [0]);
			case "GetGetItemId_IHandler": return (long) (java.lang.Integer) args [0];
			case GET_VIEW: return row (args, "row " + marks.get ((java.lang.Integer) args [0]));
			}
			// Any handler besides the four, here the drop-down view's, gives a "drop-down" row, so
			// drop-down rows can be told apart from the selected view built by GET_VIEW.
			return row (args, "drop-down " + marks.get ((java.lang.Integer) args [0]));
		});
		android.widget.Spinner spinner = openSpinner (new ListAdapterMarks ());
		org.junit.Assert.assertEquals ("row Skoda", ((android.widget.TextView) spinner.getSelectedView ()).getText ().toString ());
		android.widget.ListView dropDown = ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog ()).getListView ();
		org.junit.Assert.assertEquals (java.util.List.of ("drop-down Audi", "drop-down Skoda"), rows (dropDown));
	}

	@org.junit.Test
	public void limitsGraphActivatesOnlyItsOwnTypeAndDrawsBothLayers ()
	{
		managed.put ("GraphView2_GridView", (handler, instance, args) -> null);
		managed.put ("GraphView2_PlotView", (handler, instance, args) -> null);
		LimitsGraph graph = new LimitsGraph (context);
		// Only the graph's own type is activated; the layers are activated when they are
		// constructed below.
		org.junit.Assert.assertEquals (java.util.List.of ("MyCar.Droid.LimitsGraph, MyCar.Android"), firsts (activations));
		graph.addView (new GraphView2_GridView (context));
		graph.addView (new GraphView2_PlotView (context));
		layout (graph);
		calls.clear ();
		// Calls are cleared so only the draw pass is counted; the test expects the grid layer's
		// handler before the plot's, the order in which they were added.
		graph.draw (new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (400, 400, android.graphics.Bitmap.Config.ARGB_8888)));
		org.junit.Assert.assertEquals (java.util.List.of ("GraphView2_GridView", "GraphView2_PlotView"), firsts (calls));
	}

	@org.junit.Test
	public void listAdapterEtollRowsComeFromItsOwnGetViewAndTheRestFromListAdapterVehicles ()
	{
		java.util.List<java.lang.String> tolls = java.util.List.of ("D1 Praha", "D2 Brno", "D5 Plzen");
		managed.put ("ListAdapterVehicles", (handler, instance, args) -> {
			switch (handler) {
			case "GetGetCountHandler": return tolls.size ();
			case "GetGetItem_IHandler": return tolls.get ((java.lang.Integer) args [0]);
			case "GetGetItemId_IHandler": return 7L * (java.lang.Integer) args [0];
			}
			return row (args, "vehicle");
		});
		// The test expects its rows from this handler, and the item and id from
		// ListAdapterVehicles' handlers: position 2 has id 7 * 2 = 14.
		managed.put ("ListAdapterEtoll", (handler, instance, args) -> row (args, "e-toll " + tolls.get ((java.lang.Integer) args [0])));
		android.widget.ListView list = new android.widget.ListView (context);
		list.setAdapter (new ListAdapterEtoll ());
		org.junit.Assert.assertEquals (java.util.List.of ("e-toll D1 Praha", "e-toll D2 Brno", "e-toll D5 Plzen"), rows (list));
		org.junit.Assert.assertEquals ("D5 Plzen", list.getItemAtPosition (2));
		org.junit.Assert.assertEquals (14L, list.getItemIdAtPosition (2));
	}
}
