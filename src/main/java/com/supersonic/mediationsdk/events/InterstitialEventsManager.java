package com.supersonic.mediationsdk.events;

import android.content.Context;
import android.text.TextUtils;

import com.supersonic.mediationsdk.sdk.GeneralProperties;
import com.supersonic.mediationsdk.utils.GeneralPropertiesWorker;
import com.supersonic.mediationsdk.utils.SupersonicUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Addresses;
import unnamed.Event;
import unnamed.EventsDatabase;
import unnamed.EventsSender;
import unnamed.EventsSenderListener;

/**
 * Stamps interstitial events with the session depth and placement, buffers them in memory, backs
 * them up under "IS" and sends batches to mServerUrl.
 */
public class InterstitialEventsManager extends BaseEventsManager {


	// singleton
	private static InterstitialEventsManager mInstance;



	// formats events
	private InterstitialEventsFormatter mISFormatter;

	// reference to superSonic DB instance
	EventsDatabase mDbStorage;

	// local events storage
	ArrayList<Event> mLocalEvents;

	// events url
	private String mServerUrl;

	// session depth
	private int mSessionDepth;

	// last placement name
	private String mCurrentPlacement;

	// total events generated
	int mTotalEvents;

	private final String DEFAULT_EVENTS_URL = Addresses.get("events.is", "http://supersonic.ironbeast.io");


	// events configurable parameters
	private boolean mIsEventsEnabled = true;

	// maximum number of event in 1 batch
	private int mMaxNumberOfEvents = 100;

	/**
	 * The memory buffer is saved to the database once it holds this many events. With 1, every log
	 * that does not send backs up at once.
	 */
	private int mBackupThreshold = 1;

	// an indicator whether events send is in progress
	boolean mEventsSendInProgress = false;

	// C'tor
	private InterstitialEventsManager() {
		initState();
	}

	private InterstitialEventsManager(Context context) {
		initState();
		// create a data base instance
		mDbStorage = new EventsDatabase(context, "supersonic_sdk.db");
	}

	private void initState() {
		// set session depth
		mSessionDepth = 1;

		// initialize local events arraylist
		mLocalEvents = new ArrayList<Event>();

		// total events counter
		mTotalEvents = 0;

		// placement empty before session started
		mCurrentPlacement = "";

		// format events
		mISFormatter = new InterstitialEventsFormatter();
	}

	/**
	 * An instance made here has no database, so log only buffers in memory until start provides
	 * one.
	 */
	public static InterstitialEventsManager getInstance() {
		if (mInstance == null) {
			mInstance = new InterstitialEventsManager();
		}
		return mInstance;
	}

	/**
	 * Sets the URL from the cached value or the default. If no database exists yet, it creates one
	 * and sends the stored "IS" events.
	 */
	public synchronized void start(Context ctx) {
		// singleton creation
		if (mInstance == null) {
			mInstance = new InterstitialEventsManager(ctx);
		}

		// set default events url by whatever value was in the cache or default
		// constant
		mInstance.mServerUrl = SupersonicUtils.getDefaultISEventsURL(ctx,
				DEFAULT_EVENTS_URL);

		// Stored events are sent only when the database is first created here. Later calls refresh
		// the URL and post the worker.
		if (mInstance.mDbStorage == null) {

			mInstance.mDbStorage = new EventsDatabase(ctx,
					"supersonic_sdk.db");

			if (!mEventsSendInProgress) {
				// get general settings at this stage
				final JSONObject settings = SupersonicUtils
						.getGeneralProperties(ctx);
				// Get latest event time stamp
				final long latestEventTimestamp = mDbStorage
						.getLatestEventTimestamp("IS");
				// Get all stored events
				ArrayList<Event> events = mInstance.mDbStorage
						.loadEvents("IS");
				// When the table is empty nothing is sent, and the in-progress flag stays clear.
				if (events.size() > 0) {
					// we have events to send, send them
					mEventsSendInProgress = true;
					// check if format instance alive
					if (mInstance.mISFormatter == null) {
						// create formatter object
						mInstance.mISFormatter = new InterstitialEventsFormatter();
					}
					// format events
					String formatted = mInstance.mISFormatter.format(events,
							settings);

					// send events
					EventsSender rs = new EventsSender(
							new EventsSenderListener() {

								@Override
								public void onEventsSenderResult(
										boolean isSuccess) {
									// Deletion is bounded by the timestamp read before the events
									// were loaded.
									if (isSuccess) {
										// delete events from table
										mDbStorage
												.deleteEvents("IS",
														latestEventTimestamp);
									}
									// The flag clears on failure too, so the next trigger sends
									// again, and unsent rows stay in the table.
									mEventsSendInProgress = false;
								}
							});
					// send
					rs.execute(new String[] { formatted, mInstance.mServerUrl });
				}
			}
		}

		// post a general properties worker
		SuperLooper.getLooper().post(new GeneralPropertiesWorker(ctx));
	}

	/**
	 * Zero or negative values are ignored and the previous threshold is kept.
	 */
	public void setBackupThreshold(int backupThreshold) {
		if (backupThreshold > 0) {
			mBackupThreshold = backupThreshold;
		}
	}

	/**
	 * Zero or negative values are ignored.
	 */
	public void setMaxNumberOfEvents(int numOfEvents) {
		if (numOfEvents > 0) {
			mMaxNumberOfEvents = numOfEvents;
		}
	}

	/**
	 * A null or empty url is ignored. An accepted one is also saved through
	 * saveDefaultISEventsURL.
	 */
	public void setEventsUrl(String url, Context appCtx) {
		if (!TextUtils.isEmpty(url)) {
			mServerUrl = url;
			SupersonicUtils.saveDefaultISEventsURL(appCtx, url);
		}
	}

	public void setIsEventsEnabled(boolean isEnabled) {
		mIsEventsEnabled = isEnabled;
	}

	/**
	 * Order: stamp depth and placement, buffer, count, then send or back up, and only last raise
	 * the session depth.
	 */
	public synchronized void log(Event event) {
		// start blocking the events related business logic
		if (event != null && mIsEventsEnabled) {
			// add a session count
			event.putData("sessionDepth", mSessionDepth);
			// check for current event and call setCurrentPlacement
			if (event.eventId == 23) {
				// optString gives "" for a missing key, which clears the placement, and a parse
				// failure clears it too.
				JSONObject data;
				try {
					data = new JSONObject(event.additionalData.toString());
					String placement = data.optString("placement");
					setCurrentPlacement(placement);
				} catch (JSONException e) {
					e.printStackTrace();
					setCurrentPlacement(null);
				}
			}
			// otherwise attach the current placement to the event if it is
			// not empty
			else {
				// Other events carry the last placement only when one is set.
				if (!TextUtils.isEmpty(mCurrentPlacement)) {
					event.putData("placement", mCurrentPlacement);
				}
			}
			// add to local events
			mLocalEvents.add(event);

			// increment total events
			++mTotalEvents;

			// Do not attempt database events if not initial object has not been
			// created
			if (mDbStorage != null) {
				// evaluate criteria for send
				if (shouldSendEvents(event)) {
					// send events
					if (!mEventsSendInProgress) {
						// Get latest event time stamp
						final long latestEventTimestamp = mDbStorage
								.getLatestEventTimestamp("IS");

						// Get all stored events
						ArrayList<Event> events = mDbStorage
								.loadEvents("IS");

						// Append local event to the array as well
						ArrayList<Event> allEvents = new ArrayList<Event>(
								mLocalEvents);
						// Buffered events come first in the batch, followed by the stored ones.
						allEvents.addAll(events);

						if (allEvents.size() > 0) {

							// we about to send so in progress events
							mEventsSendInProgress = true;
							final int batchTotal = mTotalEvents;
							
							// format events
							String formatted = mISFormatter.format(allEvents,
									GeneralProperties.getProperties().toJSON());

							EventsSender rs = new EventsSender(
									new EventsSenderListener() {

										@Override
										public void onEventsSenderResult(
												boolean isSuccess) {
											synchronized (InterstitialEventsManager.this) {
												if (isSuccess) {
													// delete events from table
													mDbStorage
															.deleteEvents("IS",
																	latestEventTimestamp);
													// On success the sent events leave the buffer and
													// the count; those logged while the send was in
													// flight stay for the next batch.
													mLocalEvents.removeAll(allEvents);
													mTotalEvents -= batchTotal;
												}
												mEventsSendInProgress = false;
											}
										}
									});
							// Arguments are the payload, then the URL.
							rs.execute(new String[] { formatted, mServerUrl });
						}
					}
				} else {
					// backup events to database
					if (shouldBackupEventsToDb(mLocalEvents)) {
						// backup events
						mDbStorage
								.saveEvents(mLocalEvents, "IS");
						// mTotalEvents is not reset here, so events that were backed up still
						// count toward the max trigger.
						mLocalEvents = new ArrayList<Event>();
					}
				}
			}

			// The depth rises after logging, so this event still carries the old depth.
			if (event.eventId == 26
					&& "Mediation"
							.equals(getProviderNameForEvent(event))) {
				++mSessionDepth;
			}

		}
	}

	/**
	 * With a max of 100, the 100th event counted since the last successful send triggers a send
	 * whatever its type.
	 */
	private boolean shouldSendEvents(Event event) {
		boolean shouldSendByType = false;
		boolean shouldSendByMax = mTotalEvents >= mMaxNumberOfEvents;

		// check event type
		if (event.eventId == 14
				|| (event.eventId == 26 && "Mediation"
						.equals(getProviderNameForEvent(event)))) {
			shouldSendByType = true;
		}

		return shouldSendByType || shouldSendByMax;
	}

	/**
	 * A null list is never backed up.
	 */
	private boolean shouldBackupEventsToDb(
			ArrayList<Event> events) {
		return (events != null && events.size() >= mBackupThreshold);
	}

	/**
	 * Both null and "" become "", so mCurrentPlacement is never null.
	 */
	private void setCurrentPlacement(String placement) {
		if (TextUtils.isEmpty(placement)) {
			mCurrentPlacement = "";
		} else {
			mCurrentPlacement = placement;
		}
	}

}
