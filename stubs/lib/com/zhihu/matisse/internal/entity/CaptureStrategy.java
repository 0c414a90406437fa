// Stand-in for Matisse's internal.entity.CaptureStrategy (own code): where a camera capture would
// be stored (FileProvider authority and folder). Kept by the selection; the system picker used by
// this stand-in offers its own sources.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
