// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.monitoring.sdk.callbacks;

public enum MonitoringErrorType { NOT_INITIALIZED, PARAMETER_MISSING, NO_NETWORK, CSDS_ERROR, REQUEST_ERROR }
