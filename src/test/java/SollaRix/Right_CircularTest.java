/*
 * Runs the Right_Circular component end to end. It covers the command-line main, the array, list
 * and nargout call forms, loading the function file from a chosen directory or extraction folder,
 * error messages for bad calls, disposing one or all instances, and a call made through an RMI
 * proxy. Most tests pass the shared inputs sX and sY and check the result against sZ through
 * assertCone, while assertRefused expects a disposed instance to throw.
 */
package SollaRix;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Right_CircularTest {
  /**
   * The expected values fit a cone of radius 2 and height 4: a point at distance 1 from the axis
   * gives 4*(1-1/2)=2, and points at distance 2 or more give 0.
   */
  private static final double[][] sX = {{0, 1}, {2, 3}};
  private static final double[][] sY = {{1, 0}, {0, 0}};
  private static final double[][] sZ = {{2, 2}, {0, 0}};

  @Rule
  public final TemporaryFolder fFolder = new TemporaryFolder();

  /**
   * The leading 1 asks for one output, so index 0 is that output as a double[][].
   */
  private static void assertCone(Right_Circular cone) throws MWException {
    assertArrayEquals(sZ, (double[][]) cone.Right_Circular_Cone(1, 2.0, 4.0, sX, sY)[0]);
  }

  private static void assertRefused(Right_Circular cone) {
    assertThrows(MWException.class, () -> cone.Right_Circular_Cone(1, 2.0, 4.0, sX, sY));
  }

  @Test
  public void runsAsAProgram() {
    // System.out is swapped for a buffer, and the finally block restores it even if main throws,
    // so later tests still print normally.
    PrintStream out = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    System.setOut(new PrintStream(shown, true));
    try {
      Right_Circular.main(new String[] {"3", "6", "[0 1.5 3]", "0"});
    } finally {
      System.setOut(out);
    }
    // Whitespace is collapsed so that Octave's display spacing doesn't matter; with radius 3 and
    // height 6, x=1.5 gives 6*(1-1.5/3)=3.
    assertEquals("ans = 6 3 0", shown.toString().trim().replaceAll("\\s+", " "));
  }

  @Test
  public void callsInAllThreeForms() throws MWException {
    Right_Circular cone = new Right_Circular();
    // The length of the output array or list sets how many outputs are requested, here one.
    Object[] array = new Object[1];
    cone.Right_Circular_Cone(array, new Object[] {2.0, 4.0, sX, sY});
    List<Object> list = Arrays.asList(new Object[1]);
    // The list passes Integers, which go through as numbers just like the doubles.
    cone.Right_Circular_Cone(list, Arrays.asList(2, 4, sX, sY));
    assertArrayEquals(sZ, (double[][]) array[0]);
    assertArrayEquals(sZ, (double[][]) list.get(0));
    assertCone(cone);
  }

  @Test
  public void loadsFromAChosenPlace() throws Exception {
    File directory = fFolder.newFolder();
    // The folder already holds the function file, so the directory-based instance can find it
    // there.
    Files.copy(Right_Circular.class.getResourceAsStream("Right_Circular_Cone.m"),
        new File(directory, "Right_Circular_Cone.m").toPath());
    assertCone(new Right_Circular(directory.getPath()));
    File extract = fFolder.newFolder();
    MWComponentOptions options
        = new MWComponentOptions(new MWCtfExtractLocation(extract.getPath()), null);
    assertCone(new Right_Circular(options));
    // Asserts that extraction wrote the file into the chosen folder and that the caller's options
    // were not given a source.
    assertTrue(new File(extract, "Right_Circular_Cone.m").isFile());
    assertNull(options.getCtfSource());
  }

  @Test
  public void refusesBadCalls() throws Exception {
    Right_Circular cone = new Right_Circular();
    // Five inputs after nargout are more than the function accepts.
    assertThat(assertThrows(MWException.class,
        () -> cone.Right_Circular_Cone(1, 2, 4, 1, 0, 5)).getMessage(),
        containsString("Too many"));
    // With only two inputs, Octave reports x as undefined.
    assertThat(assertThrows(MWException.class,
        () -> cone.Right_Circular_Cone(1, 2, 4)).getMessage(),
        containsString("'x' undefined"));
    // An empty folder has no function file, so the error must name it.
    Right_Circular empty = new Right_Circular(fFolder.newFolder().getPath());
    assertThat(assertThrows(MWException.class,
        () -> empty.Right_Circular_Cone(1, 2, 4, 1, 0)).getMessage(),
        containsString("Right_Circular_Cone.m"));
  }

  @Test
  public void disposesOneOrAll() throws MWException {
    Right_Circular first = new Right_Circular();
    Right_Circular second = new Right_Circular();
    Right_Circular third = new Right_Circular();
    // Disposing one instance must leave the others working.
    first.dispose();
    assertRefused(first);
    assertCone(second);
    Right_Circular.disposeAllInstances();
    assertRefused(second);
    assertRefused(third);
    // After disposeAllInstances, an instance created later must still work.
    assertCone(new Right_Circular());
  }

  @Test
  public void servesAnInstanceOverRmi() throws Exception {
    // Makes the exported stub advertise the loopback address, matching the socket bound below.
    System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    Right_Circular served = new Right_Circular();
    // Forwards each remote call to the method on served with the same name and parameter types.
    Right_CircularRemote server = (Right_CircularRemote) Proxy.newProxyInstance(
        Right_CircularRemote.class.getClassLoader(), new Class<?>[] {Right_CircularRemote.class},
        (proxy, method, args) -> Right_Circular.class
            .getMethod(method.getName(), method.getParameterTypes()).invoke(served, args));
    // Port 0 takes any free port; the server socket accepts only loopback connections.
    Right_CircularRemote client = (Right_CircularRemote) UnicastRemoteObject.exportObject(server,
        0, null, port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
    try {
      // Radius 2, height 4: x=1 gives 2, and x=0.5 gives 4*(1-0.25)=3.
      assertArrayEquals(new double[][] {{2, 3}},
          (double[][]) client.Right_Circular_Cone(1, 2, 4, new double[][] {{1, 0.5}}, 0)[0]);
      client.dispose();
      // A dispose made through the remote stub reaches the served instance.
      assertRefused(served);
    } finally {
      // Passing true unexports even while calls are in progress, so the port is always released.
      UnicastRemoteObject.unexportObject(server, true);
    }
  }
}
