/*
 * Runs as a coroutine body in one of two modes: it either starts a capture session or dissects a
 * capture file. The byte mode chosen at construction selects the branch in both create and
 * invokeSuspend, and the four Object fields hold different types in each mode. invoke builds a
 * fresh copy through create, which stores the receiver scope in scope, and then runs invokeSuspend
 * on that copy. Mode 0 launches a session task and a write task in the scope. Mode 1 runs
 * ProcessRunner twice, once for PDML packet details and once for a hex dump, and merges both
 * outputs into a DissectionResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PacketDumpLoader extends SuspendLambda implements Effect {

    /**
     * Receiver scope, set only by create on the new instance; invokeSuspend reads it, so it is
     * null on an instance that was not made through create.
     */
    public Object scope;
    /**
     * 0 means Session/Device/Filter/Output arguments that start tasks; any other value means
     * Context/File/List/String arguments that run a dissection.
     */
    public final byte mode;
    public final Object context;
    public final Object file;
    public final Object arguments;
    public final Object label;

    /**
     * The arity 2 passed to super matches invoke's two parameters, the scope receiver and the
     * continuation.
     */
    public PacketDumpLoader(Object context, Object file, Object arguments, Object label, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
        this.file = file;
        this.arguments = arguments;
        this.label = label;
    }

    /**
     * Both branches do the same work: they clone through create with the receiver as scope, then
     * start the body with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((PacketDumpLoader) create(continuation, taskScope)).invokeSuspend(unit);
            default:
                return ((PacketDumpLoader) create(continuation, taskScope)).invokeSuspend(unit);
        }
    }

    /**
     * Casts the stored fields to the types of the chosen mode, so a field of the wrong type fails
     * here with a ClassCastException rather than later in invokeSuspend.
     */
    @Override
    public final Continuation create(Continuation completion, Object scope) {
        byte mode = this.mode;
        Object label = this.label;
        Object arguments = this.arguments;
        Object file = this.file;
        Object context = this.context;
        switch (mode) {
            case 0: {
                PacketDumpLoader loader = new PacketDumpLoader((Session) context, (Device) file, (Filter) arguments, (Output) label, completion, (byte) 0);
                loader.scope = scope;
                return loader;
            }
            default: {
                PacketDumpLoader loader = new PacketDumpLoader((Context) context, (File) file, (List) arguments, (String) label, completion, (byte) 1);
                loader.scope = scope;
                return loader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Object label = this.label;
        Object arguments = this.arguments;
        Object file = this.file;
        Object context = this.context;
        switch (mode) {
            case 0: {
                // Rethrows if the resume value carries a failure, before any work starts.
                ResultUtils.throwOnFailure(result);
                CoroutineScope taskScope = (CoroutineScope) this.scope;
                Session session = (Session) context;
                Device device = (Device) file;
                Filter filter = (Filter) arguments;
                // The session task and the write task are both launched without being awaited, so
                // they run side by side as children of the scope.
                CoroutineBuilders.launch(taskScope, null, new SessionTask(session, device, filter, null, (byte) 6), 3);
                Output output = (Output) label;
                // Only the write task's launch result is returned; the session task's result is
                // dropped.
                return CoroutineBuilders.launch(taskScope, null, new WriteTask(session, output, null, (byte) 5), 3);
            }
            default: {
                CoroutineScope taskScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(result);
                Context appContext = (Context) context;
                File captureFile = (File) file;
                List argumentList = (List) arguments;
                // The caller's arguments come first and "-T pdml" is appended to them; this run's
                // exit code and stderr feed the error text further down.
                ExecResult execResult = ProcessRunner.run(appContext, captureFile, FileSorter.concat(argumentList, ArgBuilder.listOf(new String[]{"-T", "pdml"})));
                int exitCode = execResult.exitCode.intValue();
                String pdmlOutput = (String) execResult.stdout;
                String errorOutput = (String) execResult.stderr;
                Object parsed;
                try {
                    PdmlFormat format = PdmlParser.DEFAULT;
                    // Any Throwable from parsing is turned into a ResultFailure instead of being
                    // thrown.
                    parsed = PdmlParser.parse(new StringReader(pdmlOutput));
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                // A failed parse becomes an empty packet list, which later triggers the error
                // message.
                List packets = (List) (parsed instanceof ResultFailure ? CollectionsKt.emptyList() : parsed);
                // Second run with "-x" for a hex dump; only its stdout is used.
                String hexOutput = (String) ProcessRunner.run(appContext, captureFile, FileSorter.concat(argumentList, ArgBuilder.listOfOne("-x"))).stdout;
                String bufferLabel = (String) label;
                // Group 1 is a 4 to 8 digit hex offset, followed by two spaces; group 2 holds up
                // to 16 space-separated byte pairs, so any trailing text after them is not
                // captured.
                Pattern pattern = Pattern.compile("^([0-9a-f]{4,8})  ((?:[0-9a-f]{2} ?){1,16})");
                ArrayList buffers = new ArrayList<>();
                LineIterator lines = new LineIterator(hexOutput);
                // Hex dump lines are collected into one buffer per titled section; a blank line ends the section
                sections: while (true) {
                    // A blank line jumps back here, so the next buffer starts untitled.
                    String title = "";
                    while (true) {
                        // Reset after each title line, so the hex lines that follow a title open a
                        // new buffer.
                        ByteArrayOutputStream stream = null;
                        while (true) {
                            boolean hasNext = lines.hasNext();
                            int index = 0;
                            if (hasNext) {
                                String line = (String) lines.next();
                                Matcher matcher = pattern.matcher(line);
                                RegexMatch match = RegexHelper.find(matcher, 0, line);
                                if (match != null) {
                                    // Buffers are created lazily, so a title line with no hex
                                    // lines after it adds nothing.
                                    if (stream == null) {
                                        stream = new ByteArrayOutputStream();
                                        buffers.add(new ValuePair(title, stream));
                                    }
                                    MatchGroups groups = (MatchGroups) match.groups;
                                    if (groups == null) {
                                        groups = new MatchGroups(match);
                                        match.groups = groups;
                                    }
                                    Iterable parts = StringUtils.split(StringUtils.trim((String) groups.get(2)).toString(), new char[]{' '},
                                            6);
                                    ArrayList hexBytes = new ArrayList<>();
                                    for (Object part : parts) {
                                        // Only two-character tokens are kept, which drops the
                                        // empty strings that repeated spaces leave behind.
                                        if (((String) part).length() == 2) {
                                            hexBytes.add(part);
                                        }
                                    }
                                    int size = hexBytes.size();
                                    while (index < size) {
                                        Object hexByte = hexBytes.get(index);
                                        index++;
                                        String hex = (String) hexByte;
                                        CheckUtils.checkRadix(16);
                                        // For example, the line "0000  45 00 3c" writes the bytes
                                        // 0x45, 0x00 and 0x3c.
                                        stream.write(Integer.parseInt(hex, 16));
                                    }
                                    continue;
                                }
                                if (StringUtils.isBlank(line)) {
                                    continue sections;
                                }
                                // Any other non-blank line becomes the title for the next buffer.
                                title = StringUtils.trim(line).toString();
                                break;
                            }
                            // The first buffer is the packet itself; further buffers are appended as titled hex dumps
                            ValuePair dump;
                            // This point is reached only when the lines are used up; with no hex
                            // lines at all, the packet bytes are empty and there is no extra text.
                            if (buffers.isEmpty()) {
                                byte[] bytes = new byte[0];
                                dump = new ValuePair(bytes, "");
                            } else {
                                StringBuilder builder = new StringBuilder();
                                int size = buffers.size();
                                // Starts at 1 because buffer 0 is returned as the packet bytes;
                                // each further buffer adds "\n" + name + "\n" + hex.
                                for (int bufferIndex = 1; bufferIndex < size; bufferIndex++) {
                                    builder.append('\n');
                                    CharSequence name = (CharSequence) ((ValuePair) buffers.get(bufferIndex)).first;
                                    if (name.length() == 0) {
                                        // With label L, an untitled buffer at index 2 is named "L
                                        // 2".
                                        name = bufferLabel + " " + bufferIndex;
                                    }
                                    builder.append((String) name);
                                    builder.append('\n');
                                    byte[] bytes = ((ByteArrayOutputStream) ((ValuePair) buffers.get(bufferIndex)).second).toByteArray();
                                    builder.append(HexDump.toHex(bytes));
                                }
                                byte[] bytes = ((ByteArrayOutputStream) ((ValuePair) buffers.get(0)).second).toByteArray();
                                String extraBuffers = builder.toString();
                                dump = new ValuePair(bytes, extraBuffers);
                            }
                            byte[] packetBytes = (byte[]) dump.first;
                            String extraText = (String) dump.second;
                            String error;
                            // The error is set only when no packets were parsed, even if the hex
                            // dump succeeded.
                            if (packets.isEmpty()) {
                                CharFilter errorLines = new CharFilter(errorOutput, (byte) 3);
                                LineTransform lineTransform = new LineTransform((byte) 11);
                                // The stderr lines of the PDML run are joined with "\n" and cut to
                                // 300 characters after the exit code prefix.
                                error = "tshark (" + exitCode + "): "
                                        + StringUtils.take(SequencesKt.joinToString(new LineSequence(errorLines, true, lineTransform), "\n", "", "", -1, "...", null), 300);
                            } else {
                                error = null;
                            }
                            return new DissectionResult(packets, packetBytes, extraText, false, error);
                        }
                    }
                }
            }
        }
    }
}
