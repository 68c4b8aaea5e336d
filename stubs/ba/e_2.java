package ba;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Stand-in for the HTTP library's disk cache in the given folder, over Volley's DiskBasedCache. */
public class e_2 extends DiskBasedCache {
    public e_2(File rootDirectory) {
        super(rootDirectory);
    }
}
