package SollaRix;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>Right_CircularRemote</code> interface provides a Remote interface
 * to the MATLAB function.
 */
public interface Right_CircularRemote extends Poolable {
  /**
   * Calls the <code>Right_Circular_Cone</code> MATLAB function.
   *
   * @param nargout Number of outputs to return.
   * @param rhs     The inputs to the MATLAB function.
   *
   * @return Array of outputs from the MATLAB function.
   *
   */
  public Object[] Right_Circular_Cone(int nargout, Object... rhs)
    throws RemoteException;

  /**
   * Declared here so remote clients can release the pooled instance's native resources.
   */
  public void dispose() throws RemoteException;
}
