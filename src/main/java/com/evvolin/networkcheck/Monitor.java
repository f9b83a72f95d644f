package com.evvolin.networkcheck;

public interface Monitor extends LifecycleListener {

  interface ConnectivityListener {

    /**
     * @param networkId Unique id for network
     * @param isConnected boolean for connectivity
     * @param isChanged boolean for changes
     */
    void onConnectivityChanged(int networkId, boolean isConnected, boolean isChanged);
  }
}
