// Stand-in for the MATLAB Runtime: calls run in GNU Octave.
package com.mathworks.toolbox.javabuilder;

public class MWCtfExtractLocation {
  // A null path: the component id's directory under java.io.tmpdir.
  public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

  private final String fPath;

  public MWCtfExtractLocation(String path) {
    fPath = path;
  }

  public String getPath() {
    return fPath;
  }
}
