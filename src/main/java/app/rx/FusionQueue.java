/*
 * Queue that negotiates fusion modes. The modes are bit flags, and FUSION_ANY equals 1|2.
 */
package app.rx;

public interface FusionQueue<T> extends SimpleQueue<T> {
    int FUSION_NONE = 0;
    int FUSION_SYNC = 1;
    int FUSION_ASYNC = 2;
    int FUSION_ANY = 3;
    int FUSION_BOUNDARY = 4;

    int requestFusion(int mode);
}
