// Stand-in for the MATLAB Runtime: calls run in GNU Octave.
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception {
  public MWException(String message) {
    super(message);
  }
}
