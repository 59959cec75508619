/* Stand-in for an androidx library piece, kept under the name the app calls it by: an activity that takes permission results. */
package t;

public interface b_2 {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
