/*
 * Logs the SDK's boolean, integer and dimension resource values, at most once per interval, using
 * a timestamp kept in app-level preferences. execute asks isShouldExecute whether the interval has
 * passed and succeeds immediately if it has not. Otherwise a new thread scans resource ids and
 * builds one text block per type with printList. The thread then logs the block, stores the
 * current time and reports success.
 */
package com.evdedex.messaging.commands.tasks;

import com.evdedex.infra.configuration.ConfigurableResource;
import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.messaging.R;
import com.evdedex.messaging.model.AmsConnectionAnalytics;

import java.util.HashMap;
import java.util.Map;

/*
Collect the SDK XML configuration and log it at most once every 30 days.
 */
public class CollectSDKConfigurationDataTask extends BaseAmsAccountConnectionTask {
    /**
     * The cast to long happens before the multiplication: 30 * 24 * 3600000 = 2,592,000,000, above
     * the int maximum of 2,147,483,647, so int arithmetic would overflow.
     */
    private static final long MIN_DAYS_BEFORE_RESENDING_DATA = (long) 30 * 24 * 3600000;  // 30 days in milliseconds
    private static final String TAG = "CollectConfigurationDataTask";


    /**
     * True when no publish time was stored (default -1) or at least the interval has elapsed; a
     * stored 1,000 and a current 2,592,001,000 differ by exactly the interval, so it returns true.
     * A clock set back gives a negative difference and returns false.
     */
    private boolean isShouldExecute() {
        long mLastDatePublishInMilliSecond;
        long currentTimeInMillis;
        currentTimeInMillis = System.currentTimeMillis();
        mLastDatePublishInMilliSecond = PreferenceManager.getInstance().getLongValue("configuration_data_publish_date_preference_key",
                "appLevelPreferences", -1);
        LPLog.INSTANCE.d(TAG,"Android configuration currentTimeInMillis: " + currentTimeInMillis);
        LPLog.INSTANCE.d(TAG,"Android configuration mLastDatePublish: " + mLastDatePublishInMilliSecond);
        return (mLastDatePublishInMilliSecond == -1 || currentTimeInMillis - mLastDatePublishInMilliSecond >= MIN_DAYS_BEFORE_RESENDING_DATA);
    }

    @Override
    public void execute() {
        if (!isShouldExecute()) {

            LPLog.INSTANCE.d(TAG,"Android configuration should not execute");
            mCallback.onTaskSuccess();
        } else {
            AmsConnectionAnalytics.collectSDKConfigurationDataTaskStart();
            // Scanning and logging run off the caller's thread, so mCallback.onTaskSuccess is
            // invoked from this background thread.
            new Thread(() -> {
                HashMap<Integer, String> booleanConfigurationIds = Configuration.scanXmlIdsAndNames(R.bool.class);
                Configuration.scanXmlIdsAndNames(R.color.class);
                HashMap<Integer, String> intConfigurationIds = Configuration.scanXmlIdsAndNames(R.integer.class);
                HashMap<Integer, String> dimensionConfigurationIds = Configuration.scanXmlIdsAndNames(R.dimen.class);


                String sdkConfigurationFile =
                        "SDKConfiguration: " + printList(booleanConfigurationIds, ConfigurableResource.ResourceType.Boolean) +
                                printList(intConfigurationIds, ConfigurableResource.ResourceType.Integer) +
                                printList(dimensionConfigurationIds, ConfigurableResource.ResourceType.Dimension);


                LPLog.INSTANCE.d(TAG,"Android configuration is: " + sdkConfigurationFile);

                AmsConnectionAnalytics.collectSDKConfigurationDataTaskEnd();
                // The timestamp is written only after the log line, so if the thread stops before
                // this point the next execute collects again.
                PreferenceManager.getInstance().setLongValue("configuration_data_publish_date_preference_key",
                        "appLevelPreferences", System.currentTimeMillis());
                LPLog.INSTANCE.d(TAG,"Android configuration setLongValue: " + System.currentTimeMillis());
                mCallback.onTaskSuccess();
            }).start();
        }
    }

    /**
     * Builds one line per entry as " configurationId= <name> value= <value>", reading each value
     * from Configuration by resource id. Order follows HashMap iteration, which is unspecified.
     * Types other than Integer, Dimension and Boolean give "unknown value", and an empty map gives
     * an empty builder.
     */
    private StringBuilder printList(HashMap<Integer, String> ids, ConfigurableResource.ResourceType type) {
        StringBuilder configuration = new StringBuilder();
        for (Map.Entry<Integer, String> entry : ids.entrySet()) {
            String configurationValue;
            boolean configurationBoolean;
            int configurationInt;
            int configurationDimension;
            String configurationIdName = entry.getValue();

            switch (type) {
                case Integer:
                    configurationInt = Configuration.getInteger(entry.getKey());
                    configurationValue = String.valueOf(configurationInt);
                    break;
                case Dimension:
                    configurationDimension = Configuration.getDimension(entry.getKey());
                    configurationValue = String.valueOf(configurationDimension);
                    break;
                case Boolean:
                    configurationBoolean = Configuration.getBoolean(entry.getKey());
                    configurationValue = String.valueOf(configurationBoolean);
                    break;
                default:
                    configurationValue = "unknown value";
                    break;

            }
            configuration.append(" configurationId= ").append(configurationIdName).append(" value= ").append(configurationValue).append("\n");
        }
        return configuration;
    }


    @Override
    public String getName() {
        return TAG;
    }

}
