// Stand-in for the com.tinder.app.echo.api.BitmapMessageAdapter that IWebSocket imports (own code):
// a Scarlet MessageAdapter for android.graphics.Bitmap over binary frames (Message.Bytes), encoding
// PNG on send and decoding on receive. Its Factory answers only for Bitmap, so Scarlet's other
// adapters keep handling text and other types.
package com.tinder.app.echo.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tinder.scarlet.Message;
import com.tinder.scarlet.MessageAdapter;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class BitmapMessageAdapter implements MessageAdapter<Bitmap> {
    @Override
    public Bitmap fromMessage(Message message) {
        if (!(message instanceof Message.Bytes)) {
            throw new IllegalArgumentException("Bitmaps come in binary frames only");
        }
        byte[] bytes = ((Message.Bytes) message).getValue();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new IllegalArgumentException("The frame is not an image");
        return bitmap;
    }

    @Override
    public Message toMessage(Bitmap data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        data.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Message.Bytes(out.toByteArray());
    }

    public static final class Factory implements MessageAdapter.Factory {
        @Override
        public MessageAdapter<?> create(Type type, Annotation[] annotations) {
            if (type == Bitmap.class) return new BitmapMessageAdapter();
            throw new IllegalArgumentException("Type is not supported by this MessageAdapterFactory: " + type);
        }
    }
}
