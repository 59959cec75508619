/* Stand-in for an androidx library piece, kept under the name the app calls it by: an activity that checks permission requests itself. */
package t;

public interface c_2 {
}
