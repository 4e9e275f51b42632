/*
 * Loads a properties file picked by the publish channel from the app's raw resources, once, and
 * serves its values. The SDK gives the channel name, which builds a resource name. That name is
 * resolved to a raw id and read into a Properties object. The object is cached in a lazily created
 * singleton that later calls reuse.
 */
package com.EldeLor.SkiSafariATDev;

import android.content.Context;

import com.talaya.share.android.utils.RR;
import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameBasic;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

class ConfigUtil {

    private static ConfigUtil mInstance;
    private Properties mConfigProperties;

    private ConfigUtil() {

    }

    public static ConfigUtil getInstance() {
        if (mInstance == null) {
            mInstance = new ConfigUtil();
        }
        return mInstance;
    }

    public Properties getBasicConfigProperties() {
        // This stays null when no raw resource matches, so each later call looks the resource up
        // again.
        if (mConfigProperties == null) {
            Context context = Drateno4GameApplication.getContext();
            String configFileName = getBasicConfigFileName(context);
            int rawId = RR.raw(context, configFileName);
            if (rawId > 0) {
                mConfigProperties = getPropertiesFromRaw(context, rawId);
            }
        }
        return mConfigProperties;
    }

    public static String getBasicConfigValue(String key) {
        Properties properties = ConfigUtil.getInstance().getBasicConfigProperties();
        // This returns null both when no config was loaded and when the key is absent.
        return properties == null ? null : properties.getProperty(key);
    }

    private String getBasicConfigFileName(Context context) {
        String channelName = Drateno4GameBasic.getInstance().getPublishChannelName(context);
        // For a channel name "abc" this gives "drateno_4_game_basic_config_abc", which is resolved
        // as a raw resource name.
        String configFileName = "drateno_4_game_basic_config_" + channelName;
        return configFileName;
    }

    private Properties getPropertiesFromRaw(Context ctx, int rawId) {
        Properties prop = null;
        InputStream inputStream = null;
        try {
            if (rawId > 0) {
                // The object is created before loading, so a read failure still returns it,
                // possibly empty, and the caller caches it.
                prop = new Properties();
                inputStream = ctx.getResources().openRawResource(rawId);
                prop.load(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return prop;
    }

}
