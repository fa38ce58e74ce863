// Stand-in for the platform's backend: the block-puzzle captcha (getCaptcha / checkCaptcha) the
// BlockPuzzle dialogs show. Draws a 310x155 background with a hole and a 47x155 piece, as PNG in
// base64, and reads the AES/ECB (PKCS#5 = PKCS#7 for AES) base64 the app makes with AESUtil.
package server;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class Captcha {
    static final int WIDTH = 310;
    static final int HEIGHT = 155;
    static final int PIECE = 47;
    /** How far, in image pixels, the dropped piece may be from the hole. */
    static final int TOLERANCE = 5;

    static final class Puzzle {
        final String token = UUID.randomUUID().toString().replace("-", "");
        String secretKey;
        int x;
        int y;
        String originalImageBase64;
        String jigsawImageBase64;
        boolean solved;
    }

    static Puzzle create(Random random) {
        Puzzle p = new Puzzle();
        p.secretKey = randomKey(random);
        p.x = 60 + random.nextInt(WIDTH - PIECE - 65);
        p.y = 5 + random.nextInt(HEIGHT - PIECE - 10);

        BufferedImage background = background(random);
        Shape piece = AffineTransform.getTranslateInstance(p.x, p.y).createTransformedShape(pieceShape());

        BufferedImage jigsaw = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D j = jigsaw.createGraphics();
        j.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Shape atLeft = AffineTransform.getTranslateInstance(0, p.y).createTransformedShape(pieceShape());
        j.setClip(atLeft);
        j.drawImage(background, -p.x, 0, null);
        j.setClip(null);
        j.setColor(Color.WHITE);
        j.draw(atLeft);
        j.dispose();

        Graphics2D h = background.createGraphics();
        h.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        h.setColor(new Color(0, 0, 0, 150));
        h.fill(piece);
        h.setColor(Color.WHITE);
        h.draw(piece);
        h.dispose();

        p.originalImageBase64 = png(background);
        p.jigsawImageBase64 = png(jigsaw);
        return p;
    }

    /** A 310x155 picture of coloured spots on a gradient. */
    static BufferedImage background(Random random) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new GradientPaint(0, 0, new Color(random.nextInt(0xFFFFFF)), WIDTH, HEIGHT,
                new Color(random.nextInt(0xFFFFFF))));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(256), random.nextInt(256), random.nextInt(256), 140));
            int r = 10 + random.nextInt(40);
            g.fillOval(random.nextInt(WIDTH), random.nextInt(HEIGHT), r, r);
        }
        g.dispose();
        return image;
    }

    /** PNG bytes of a picture drawn from a name (the images adverts and avatars point at). */
    static byte[] picture(String name) {
        return Base64.getDecoder().decode(png(background(new Random(name.hashCode()))));
    }

    /** A 40x40 square with a knob on top and one on the right, inside 47x47. */
    private static Shape pieceShape() {
        Area a = new Area(new RoundRectangle2D.Double(0, 7, 40, 40, 6, 6));
        a.add(new Area(new Ellipse2D.Double(13, 0, 14, 14)));
        a.add(new Area(new Ellipse2D.Double(33, 20, 14, 14)));
        return a;
    }

    private static String png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomKey(Random random) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /** Reverses AESUtil.encryptToBase64; null if the text was not made with this key. */
    static String decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Same as the app's AESUtil.encryptToBase64 (for tests that play the app's part). */
    static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
