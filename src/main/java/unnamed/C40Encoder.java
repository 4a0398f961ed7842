/*
 * Converts message characters into small code values, here only carriage return, space, '*', '>',
 * digits and capital letters, and writes them in groups of three. encode reads characters and
 * advances the context position, buffering one value per character. Each time the buffer length is
 * a multiple of three it writes a triplet and asks lookAheadTest whether to stay in this mode.
 * handleEOD then moves any leftover buffered characters back to the context and may write an
 * unlatch codeword.
 */
package unnamed;

/**
 * Encodes the X12 character set, three values per triplet.
 */
final class C40Encoder extends BaseEncoder {

    @Override
    public int getEncodingMode() {
        // Mode number that encode compares against the result of lookAheadTest.
        return 3;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            // The position is advanced before encoding, so the look-ahead below starts just past
            // the characters already consumed.
            context.position++;

            encodeChar(c, buffer);

            int count = buffer.length();
            // Only full groups of three values are written; one or two leftover values wait in the
            // buffer.
            if ((count % 3) != 0) {
                continue;
            }
            BaseEncoder.writeNextTriplet(context, buffer);

            int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.position, this.getEncodingMode());
            if (newMode != this.getEncodingMode()) {
                // Return to ASCII encodation, which will actually handle latch to new mode
                context.signalEncoderChange(0);
                break;
            }
        }

        handleEOD(context, buffer);
    }

    @Override
    int encodeChar(char c, StringBuilder sb) {
        if (c == '\r') {
            sb.append('\0');
        } else if (c == ' ') {
            sb.append('\3');
        } else if (c == '*') {
            sb.append('\1');
        } else if (c == '>') {
            sb.append('\2');
        } else if (c >= '0' && c <= '9') {
            // Digits map to 4..13, e.g. '7' (55) becomes 55 - 48 + 4 = 11.
            sb.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
            // Letters map to 14..39, e.g. 'C' (67) becomes 67 - 65 + 14 = 16.
            sb.append((char) (c - 65 + 14));
        } else {
            HighLevelEncoder.illegalCharacter(c);
        }
        // Each accepted character adds exactly one value.
        return 1;
    }

    @Override
    void handleEOD(EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        int count = buffer.length();
        // Characters still buffered are handed back to the context
        context.position -= count;
        // The unlatch is skipped only when the remaining characters equal the available codewords
        // and both are at most 1, e.g. 1 and 1.
        if (context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available) {
            // Unlatch
            context.writeCodeword('\u00fe');
        }
        // A negative value means no next encoder was chosen, so control returns to mode 0.
        if (context.getNewEncoding() < 0) {
            context.signalEncoderChange(0);
        }
    }

}
