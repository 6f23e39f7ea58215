// Stand-in for cling's org.fourthline.cling.transport.impl.StreamClientConfigurationImpl (cling is not a dependency of this build): settings of the HTTP client.
package org.fourthline.cling.transport.impl;

import java.util.concurrent.ExecutorService;

import android.os.Build;

import org.jupnp.model.ServerClientTokens;
import org.jupnp.transport.spi.AbstractStreamClientConfiguration;

/**
 * Timeouts of jupnp's defaults; the User-Agent names Android and its release.
 */
public class StreamClientConfigurationImpl extends AbstractStreamClientConfiguration {

    public StreamClientConfigurationImpl(ExecutorService timeoutExecutorService) {
        super(timeoutExecutorService);
    }

    @Override
    public String getUserAgentValue(int majorVersion, int minorVersion) {
        ServerClientTokens tokens = new ServerClientTokens(majorVersion, minorVersion);
        tokens.setOsName("Android");
        tokens.setOsVersion(Build.VERSION.RELEASE);
        return tokens.toString();
    }
}
