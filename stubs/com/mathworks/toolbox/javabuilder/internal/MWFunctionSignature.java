// Stand-in for the MATLAB Runtime: calls run in GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature {
  final int fMaxLhs;
  final String fName;
  final int fMaxRhs;

  public MWFunctionSignature(int maxLhs, boolean hasVarargout, String name, int maxRhs,
      boolean hasVarargin) {
    fMaxLhs = maxLhs;
    fName = name;
    fMaxRhs = maxRhs;
  }
}
