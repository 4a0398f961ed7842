/*
 * Part of the stand-in for the app's backend (see BackendServer): the PNG images it serves, the
 * image code (digits drawn with a built-in 5x7 font, so no system font is needed) and plain
 * placeholder pictures for the image URLs in its data.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import javax.imageio.ImageIO;

final class Images {
    private static final String[] DIGITS = {
        "01110100011001110101110011000101110", "00100011000010000100001000010001110",
        "01110100010000100010001000100011111", "11111000100010000010000011000101110",
        "00010001100101010010111110001000010", "11111100001111000001000011000101110",
        "00110010001000011110100011000101110", "11111000010001000100010000100001000",
        "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private static final int[] COLORS = {0x1F3A93, 0x8B1E3F, 0x2E7D32, 0x6A1B9A};

    private Images() {
    }

    /** A 120x40 picture of the digits with some noise. */
    static byte[] captcha(String digits) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Random random = new Random();
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        fill(img, 0xF2F4F7);
        for (int i = 0; i < 150; i++) {
            img.setRGB(random.nextInt(120), random.nextInt(40), random.nextInt(0xFFFFFF));
        }
        for (int d = 0; d < digits.length(); d++) {
            String glyph = DIGITS[digits.charAt(d) - '0'];
            int x0 = 12 + d * 26 + random.nextInt(4), y0 = 4 + random.nextInt(6), color = COLORS[d % COLORS.length];
            for (int i = 0; i < 35; i++) {
                if (glyph.charAt(i) == '1') {
                    for (int dx = 0; dx < 4; dx++) {
                        for (int dy = 0; dy < 4; dy++) {
                            img.setRGB(x0 + (i % 5) * 4 + dx, y0 + (i / 5) * 4 + dy, color);
                        }
                    }
                }
            }
        }
        return png(img);
    }

    /** A plain 320x320 picture whose colour comes from the name. */
    static byte[] placeholder(String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
        fill(img, 0x808080 | (name.hashCode() & 0x7F7F7F));
        return png(img);
    }

    private static void fill(BufferedImage img, int rgb) {
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rgb);
            }
        }
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
