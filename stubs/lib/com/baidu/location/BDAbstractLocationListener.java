// Stand-in for the Baidu location SDK's com.baidu.location.BDAbstractLocationListener (own code):
// told of each location fix a LocationClient reports.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
