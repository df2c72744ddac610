// Stand-in for the MATLAB Runtime: calls run in GNU Octave.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfClassLoaderSource implements MWCtfSource {
  private final Class<?> fClass;

  public MWCtfClassLoaderSource(Class<?> componentClass) {
    fClass = componentClass;
  }

  @Override
  public InputStream open(String fileName) throws IOException {
    InputStream in = fClass.getResourceAsStream(fileName);
    if (in == null) {
      throw new FileNotFoundException(fileName);
    }
    return in;
  }
}
