// Stand-in for the MATLAB Runtime: calls run in GNU Octave.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

public interface Poolable extends Remote {
}
