package cn.torretia.newmymvpkotlin.myinterface;

/**
 * DataCall built from a lambda: {@code DataCallCustom<Bitmap> { data -> ... }}. The lambda gets the
 * data as posted, null included (a scan ends with a null), so it may test for null without
 * declaring its parameter nullable.
 */
public class DataCallCustom<T> implements DataCall<T> {
    private final Call<T> call;

    public DataCallCustom(Call<T> call) {
        this.call = call;
    }

    @Override
    public void postData(T data) {
        call.call(data);
    }

    public interface Call<T> {
        void call(T data);
    }
}
