package SollaRix;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Creates MCR objects for the <code>SollaRix</code>
 * component.
 */
public class SollaRixMCRFactory {
  private static final String sComponentId
    = "Right_Circul_A4BD42B870A4D59649371747A7D7FAB5";

  private static final String sComponentName
    = "SollaRix";

  private static final MWComponentOptions sDefaultComponentOptions
    = new MWComponentOptions(
        MWCtfExtractLocation.EXTRACT_TO_CACHE,
        new MWCtfClassLoaderSource(SollaRixMCRFactory.class)
      );

  private SollaRixMCRFactory() {
    // Never called.
  }

  /**
   * Returns an MCR instance using the specified options.
   * @return An MCR instance with the specified options.
   * @param componentOptions Component options, such as options for finding the
                    CTF archive.
   */
  public static MWMCR newInstance(MWComponentOptions componentOptions)
    throws MWException {
    // Only a missing archive source is replaced, and the caller's options are copied first so the
    // caller's object is never changed.
    if (null == componentOptions.getCtfSource()) {
      componentOptions = new MWComponentOptions(componentOptions);
      componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
    }
    // The name and identifier passed here tie the runtime to this component's archive; the three
    // integers are handed to the runtime unchanged.
    return MWMCR.newInstance(
      componentOptions, SollaRixMCRFactory.class, sComponentName,
      sComponentId,
      new int[]{9,0,1}
    );
  }

  /**
   * Returns an MCR instance using the default options.
   * @return An MCR instance with the default options.
   */
  public static MWMCR newInstance() throws MWException {
    // The shared default options are passed in directly; because they already have a source, they
    // are never copied or changed.
    return newInstance(sDefaultComponentOptions);
  }
}
