// Stand-in for Luban 1.x (top.zibin.luban): told when compressing starts, of each compressed file, and of errors.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
