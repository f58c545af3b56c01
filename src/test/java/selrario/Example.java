/*
 * Drives the real peers under Robolectric, registering a managed side for each peer whose handlers
 * answer from small local lists. It then prints what list views, a spinner drop-down, a layered
 * graph and a header show. Peers that are only constructed get null handlers, because activation
 * needs just their type registered. Every activation is collected as a string and printed at the
 * end.
 */
package selrario;

/**
 * The host's part: plays the app's managed side with small data of its own, creates the real peers
 * as the app would, puts them into Android views and prints what they show. Run it with
 * mvn -q test -Dtest=Example
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	final java.util.List<java.lang.String> activations = new java.util.ArrayList<> ();

	// Registers under the type name that the peer's class uses, with '_' turned into '+', so
	// GraphView2_GridView becomes GraphView2+GridView in the same namespace and assembly.
	void managed (java.lang.String peer, mono.android.Runtime.Managed handlers)
	{
		mono.android.Runtime.managed ("MyCar.Droid." + peer.replace ('_', '+') + ", MyCar.Android", new mono.android.Runtime.Managed () {
			public void activate (java.lang.String typeName, java.lang.Object instance, java.lang.String signature, java.lang.Object[] args)
			{
				activations.add (typeName + " (" + signature + ") " + java.util.Arrays.toString (args));
			}

			public java.lang.Object call (java.lang.String handler, java.lang.Object instance, java.lang.Object[] args) throws java.lang.Throwable
			{
				// With null handlers this throws, so a peer given null must never have a native
				// called.
				return handlers.call (handler, instance, args);
			}
		});
	}

	/** The handlers of an adapter over items, whose rows show prefix and the item. */
	static mono.android.Runtime.Managed adapter (java.util.List<java.lang.String> items, java.lang.String prefix)
	{
		// Handlers not matched below fall through to an item lookup by position: getItem returns
		// the item itself, and any other handler, such as getView, returns a row showing prefix
		// plus the item.
		return (handler, instance, args) -> {
			switch (handler) {
			case "GetGetCountHandler": return items.size ();
			// The position arrives as a boxed Integer and must go back as a Long, matching
			// getItemId's long result.
			case "GetGetItemId_IHandler": return (long) (java.lang.Integer) args [0];
			case "GetNotifyDataSetChangedHandler":
				// Runs the superclass's notifyDataSetChanged; without it, attached views are never
				// told, and a ListView keeps its old count.
				mono.android.Runtime.callBase (instance.getClass (), instance, "notifyDataSetChanged");
				return null;
			}
			java.lang.String item = items.get ((java.lang.Integer) args [0]);
			return handler.equals ("GetGetItem_IHandler") ? item : PeersTest.row (args, prefix + item);
		};
	}

	@org.junit.Test
	public void run () throws java.lang.Throwable
	{
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity (android.app.Activity.class).setup ().get ();
		// TypeManager.Activate looks up the managed type of each constructed peer, so these peers
		// need an entry even though none of their handlers runs.
		for (java.lang.String peer : java.util.List.of ("LimitsGraph", "HeaderView", "Item", "ListAdapterAlarms_ViewHolder", "ListAdapterAreaStops_ViewHolder", "ListAdapterAreas_ViewHolder", "ListAdapterEtoll_ViewHolder", "ListAdapterEvents_ViewHolder"))
			managed (peer, null);

		java.util.List<java.lang.String> events = new java.util.ArrayList<> (java.util.List.of ("08:12 ignition on", "08:30 door open"));
		managed ("ListAdapterEvents", adapter (events, ""));
		ListAdapterEvents eventsAdapter = new ListAdapterEvents ();
		android.widget.ListView eventList = new android.widget.ListView (activity);
		eventList.setAdapter (eventsAdapter);
		System.out.println ("ListView with ListAdapterEvents: " + PeersTest.rows (eventList));
		events.add ("09:05 speed limit exceeded");
		// Reaches the managed notify handler, whose base call makes the ListView re-read the count
		// and show three rows.
		eventsAdapter.notifyDataSetChanged ();
		System.out.println ("  after one more event and notifyDataSetChanged: " + PeersTest.rows (eventList));

		managed ("ListAdapterMarks", adapter (java.util.List.of ("Audi", "Skoda", "Toyota"), "mark "));
		android.widget.Spinner spinner = PeersTest.openSpinner (new ListAdapterMarks ());
		android.widget.ListView dropDown = ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog ()).getListView ();
		System.out.println ("Spinner with ListAdapterMarks: selected " + ((android.widget.TextView) spinner.getSelectedView ()).getText ()
			+ ", drop-down " + PeersTest.rows (dropDown));

		java.util.List<java.lang.String> vehicles = java.util.List.of ("1AB 2345", "2CD 6789", "3EF 1011");
		managed ("ListAdapterVehicles", adapter (vehicles, "vehicle "));
		// Both types answer from the same three vehicles, so the printed count is 3 whichever
		// handlers are asked.
		managed ("ListAdapterEtoll", adapter (vehicles, "e-toll for "));
		ListAdapterEtoll etoll = new ListAdapterEtoll ();
		android.widget.ListView etollList = new android.widget.ListView (activity);
		etollList.setAdapter (etoll);
		System.out.println ("ListView with ListAdapterEtoll, count " + etoll.getCount () + " from ListAdapterVehicles: " + PeersTest.rows (etollList));

		// Speed limits as the grid's lines, and speeds in km/h as the plot's points, on a 0..150 scale.
		int[] limits = { 50, 90, 130 }, speeds = { 40, 75, 120, 95, 60 };
		android.graphics.Paint paint = new android.graphics.Paint ();
		managed ("GraphView2_GridView", (handler, instance, args) -> {
			android.graphics.Canvas canvas = (android.graphics.Canvas) args [0];
			java.lang.StringBuilder drawn = new java.lang.StringBuilder ("  GridView drew on " + canvas.getWidth () + "x" + canvas.getHeight () + ":");
			for (int limit : limits) {
				// Maps 0..150 onto the height with 0 at the bottom: on a 400-high canvas, limit 90
				// lands at y = 400 * 60 / 150 = 160.0.
				float y = canvas.getHeight () * (150 - limit) / 150f;
				canvas.drawLine (0, y, canvas.getWidth (), y, paint);
				drawn.append (" limit " + limit + " at y=" + y + ";");
			}
			System.out.println (drawn);
			return null;
		});
		managed ("GraphView2_PlotView", (handler, instance, args) -> {
			android.graphics.Canvas canvas = (android.graphics.Canvas) args [0];
			java.lang.StringBuilder drawn = new java.lang.StringBuilder ("  PlotView drew the speeds as points at");
			for (int i = 0; i < speeds.length; i++) {
				// Dividing by 4f spreads the five points from x = 0 to the full width, 100.0 apart
				// on a 400-wide canvas; speed 75 lands at y = 200.0 there.
				float x = canvas.getWidth () * i / (speeds.length - 1f), y = canvas.getHeight () * (150 - speeds [i]) / 150f;
				canvas.drawPoint (x, y, paint);
				drawn.append (" (" + x + ", " + y + ")");
			}
			System.out.println (drawn);
			return null;
		});
		LimitsGraph graph = new LimitsGraph (activity);
		graph.addView (new GraphView2_GridView (activity));
		graph.addView (new GraphView2_PlotView (activity));
		PeersTest.layout (graph);
		System.out.println ("LimitsGraph drawn into a Bitmap canvas:");
		// The bitmap matches the 400 by 400 layout, and drawing the graph draws its two layers,
		// whose handlers print what they drew.
		graph.draw (new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (graph.getWidth (), graph.getHeight (), android.graphics.Bitmap.Config.ARGB_8888)));

		HeaderView header = new HeaderView (activity);
		header.addView (new android.widget.TextView (activity), new android.widget.LinearLayout.LayoutParams (120, 48));
		// In a horizontal LinearLayout, width 0 with weight 1 takes the width that the first child
		// leaves: 400 - 120 = 280.
		header.addView (new android.widget.TextView (activity), new android.widget.LinearLayout.LayoutParams (0, 64, 1));
		PeersTest.layout (header);
		System.out.print ("HeaderView's children after measure and layout:");
		for (int i = 0; i < header.getChildCount (); i++) {
			android.view.View child = header.getChildAt (i);
			System.out.print (" (" + child.getLeft () + ", " + child.getTop () + ")-(" + child.getRight () + ", " + child.getBottom () + ")");
		}
		System.out.println ();

		activations.clear ();
		new Item (limits [0], limits [1], limits [2], speeds.length, true);
		new ListAdapterAlarms_ViewHolder ();
		new ListAdapterAreaStops_ViewHolder ();
		new ListAdapterAreas_ViewHolder ();
		new ListAdapterEtoll_ViewHolder ();
		new ListAdapterEvents_ViewHolder ();
		System.out.println ("Activations that the managed side received:");
		activations.forEach (activation -> System.out.println ("  " + activation));
	}
}
