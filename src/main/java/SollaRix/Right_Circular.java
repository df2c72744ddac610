package SollaRix;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>Right_Circular</code> class wraps a MATLAB function for automatic
 * inclusion in a Java class.
 */
public class Right_Circular extends MWComponentInstance<Right_Circular> {
  /**
   * Tracks all instances of this class so they can be disposed together.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();

  /**
   * Maintains information used in calling the <code>Right_Circular_Cone</code>
   * MATLAB function.
   */
  private static final MWFunctionSignature sRight_Circular_ConeSignature = new MWFunctionSignature(
      /* max_lhs = */1,
      /* has_varargout = */false,
      /* function_name = */"Right_Circular_Cone",
      /* max_rhs = */4,
      /* has_varargin = */false);

  /**
   * Shared initialization implementation - private
   *
   * @throws MWException An error has occurred during the function call.
   */
  private Right_Circular(final MWMCR mcr) throws MWException {
    super(mcr);
    // add this to sInstances
    synchronized (Right_Circular.class) {
      // Registration happens under the class lock because the same set is changed by dispose and
      // disposeAllInstances, which may run on other threads.
      sInstances.add(this);
    }
  }

  /**
   * Constructs a new instance of the <code>Right_Circular</code> class.
   *
   * @throws MWException An error has occurred during the function call.
   */
  public Right_Circular() throws MWException {
    // Uses the default component options, so the archive is found through this package's class
    // loader and extracted to the cache.
    this(SollaRixMCRFactory.newInstance());
  }

  private static MWComponentOptions getPathToComponentOptions(
      final String path) {
    // The same path serves as both the archive source and the extraction location, so that
    // directory must already hold the component.
    return new MWComponentOptions(
      new MWCtfExtractLocation(path),
      new MWCtfDirectorySource(path)
    );
  }

  /**
   * @param pathToComponent information on the location of the component package
   *                        independent of the system path
   * @throws MWException An error has occurred during the function call.
   */
  public Right_Circular(String pathToComponent) throws MWException {
    this(SollaRixMCRFactory.newInstance(
      getPathToComponentOptions(pathToComponent)));
  }

  /**
   * @param componentOptions component options specifying the location of the
   *                         component package independent of the system path
   * @throws MWException An error has occurred during the function call.
   */
  public Right_Circular(MWComponentOptions componentOptions)
    throws MWException {
    this(SollaRixMCRFactory.newInstance(
      componentOptions));
  }

  /**
   * Frees native resources associated with this object
   */
  @Override
  public void dispose() {
    try {
      // Removal sits in finally so a failing native dispose still drops the instance from the
      // tracking set instead of keeping it alive.
      super.dispose();
    } finally {
      synchronized (Right_Circular.class) {
        sInstances.remove(this);
      }
    }
  }

  /**
   * Runs the <code>Right_Circular_Cone</code> MATLAB function as a main
   * program.
   *
   * @param args arguments to main method
   */
  public static void main(String[] args) {
    try {
      // This runtime instance is separate from any object of this class and is not added to
      // sInstances, so disposeAllInstances never reaches it.
      MWMCR mcr
        = SollaRixMCRFactory.newInstance();
      mcr.runMain(sRight_Circular_ConeSignature, args);
      // Skipped if runMain throws; the exception is only printed and main returns normally.
      mcr.dispose();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Calls dispose method for every instance of this class.
   */
  public static void disposeAllInstances() {
    synchronized (Right_Circular.class) {
      // Each dispose call removes its instance from sInstances, so the loop walks a copy.
      for (Disposable i : new HashSet<Disposable>(sInstances)) {
        i.dispose();
      }
      sInstances.clear();
    }
  }

  /**
   * Calls the <code>Right_Circular_Cone</code> MATLAB function.
   *
   * @param lhs List that receives the outputs of the MATLAB function.
   * @param rhs The inputs to the MATLAB function.
   * @throws MWException An error has occurred during the function call.
   */
  public void Right_Circular_Cone(List lhs, List rhs) throws MWException {
    // The signature allows at most one output and four inputs, with no varargin or varargout.
    fMCR.invoke(lhs, rhs, sRight_Circular_ConeSignature);
  }

  /**
   * Calls the <code>Right_Circular_Cone</code> MATLAB function.
   *
   * @param lhs Array that receives the outputs of the MATLAB function.
   * @param rhs The inputs to the MATLAB function.
   * @throws MWException An error has occurred during the function call.
   */
  public void Right_Circular_Cone(Object[] lhs, Object[] rhs)
    throws MWException {
    fMCR.invoke(Arrays.asList(lhs),
    Arrays.asList(rhs),
    sRight_Circular_ConeSignature);
  }

  /**
   * Calls the <code>Right_Circular_Cone</code> MATLAB function.
   *
   * @param nargout Number of outputs to return.
   * @param rhs The inputs to the MATLAB function.
   * @return Array of outputs from the MATLAB function.
   * @throws MWException An error has occurred during the function call.
   */
  public Object[] Right_Circular_Cone(int nargout, Object... rhs)
    throws MWException {
    // A nargout of zero gives an empty array, so no outputs come back; a negative value throws
    // before the call is made.
    Object[] lhs = new Object[nargout];
    // getRhsCompat adapts the varargs inputs to the signature before the call, and the outputs are
    // written into lhs through the list view.
    fMCR.invoke(Arrays.asList(lhs),
    MWMCR.getRhsCompat(rhs, sRight_Circular_ConeSignature),
    sRight_Circular_ConeSignature);
    return lhs;
  }
}
