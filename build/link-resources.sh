#!/usr/bin/env bash
# Unpacks the libraries' AARs (classes onto the class path), links the app's resources with theirs
# through Debian's aapt v1 and writes R for the library packages. Run by Maven at generate-sources.
set -euo pipefail
app_id=$1
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
sed "s/\${applicationId}/$app_id/g" src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"

unpack() { # $1 = aar, $2 = classes folder; prints the unpacked folder
  local d="$T/aar/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  # a library built on the old support library gets its references moved to AndroidX (as Jetifier would)
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ] &&
     [ "$(unzip -l "$d/classes.jar" | grep -c ' android/support/')" = 0 ]; then
    java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process build/jetify-rules.txt "$d/classes.jar" "$d/jetified.jar"
    mv "$d/jetified.jar" "$d/classes.jar"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  rm -f "$2/module-info.class"
  echo "$d"
}
for a in "$T"/test-aars/*.aar; do
  [ -e "$T/aars/$(basename "$a")" ] || unpack "$a" "$T/test-classes" > /dev/null
done

res=() pkgs=()
for a in "$T"/aars/*.aar; do
  d=$(unpack "$a" "$T/classes")
  if [ -d "$d/res" ]; then
    # aapt v1 does not read some aapt2-only syntax
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

aapt package -f -m --auto-add-overlay --non-constant-id \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$T/AndroidManifest.xml" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# the app's own two R classes are sources of the project
rm -rf "$T/generated-sources/r/com/belronia" "$T/generated-sources/r/com/common"
